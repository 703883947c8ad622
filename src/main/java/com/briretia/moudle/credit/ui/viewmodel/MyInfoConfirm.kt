/*
 * Declares a private callback object whose invoke body does nothing.
 */
package com.briretia.moudle.credit.ui.viewmodel

private object MyInfoConfirm : (() -> Unit) {
    override fun invoke() {

    }
}
