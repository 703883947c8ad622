/*
 * Binding helpers that connect view events to plain Kotlin callbacks and fill in derived view
 * state, including prefixing text with the current country's phone prefix.
 */
package ui.binding

import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import com.briretia.core.bridge.AppBridge
import com.briretia.paylater.moudle.login.ui.view.PinEntryEditText

fun PinEntryEditText.bindPinEntered(handler: (String) -> Unit) {
    setOnPinEnteredListener { result ->
        handler(result.toString())
    }
}

fun Button.setButtonEnabled(enabled: Boolean, isCodeValid: Boolean) {
    // The button is enabled only when both flags are true.
    this.isEnabled = enabled && isCodeValid
}

fun TextView.setPrefixedText(value: String) {
    val prefix = AppBridge.instance.country.phonePrefix
    // For example, the prefix "+1" and the value "555" give "+1 555".
    text = String.format("%1\$s %2\$s", prefix, value)
}

fun CheckBox.bindChecked(handler: (Boolean) -> Unit) {
    setOnCheckedChangeListener { _, isChecked ->
        handler(isChecked)
    }
}
