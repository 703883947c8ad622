/*
 * A verifier that always answers false, usable wherever () -> Boolean is expected.
 */
package com.briretia.paylater.moudle.basicinfo.viewmodel

internal object VerifyAllPersonalInfoFalse : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}
