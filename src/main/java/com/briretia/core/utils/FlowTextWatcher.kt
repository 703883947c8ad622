/*
 * Forwards each non-null text change from onTextChanged into a coroutine channel. trySend never
 * suspends, so a value the channel cannot take at that moment is dropped.
 */
package com.briretia.core.utils

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.channels.SendChannel

class FlowTextWatcher(private val channel: SendChannel<CharSequence>) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        s?.let {
            channel.trySend(s).isSuccess
        }
    }
}
