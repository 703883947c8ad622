/*
 * Declares a private callback object whose invoke body is empty.
 */
package com.briretia.moudle.credit.ui.viewmodel

private object VerifyNext : (() -> Unit) {
    override fun invoke() {

    }
}
