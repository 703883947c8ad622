/*
 * Declares a private verification callback object that always returns false.
 */
package com.briretia.moudle.credit.ui.viewmodel

private object MyInfoVerifyDefault : (() -> Boolean) {
    override fun invoke() = false
}
