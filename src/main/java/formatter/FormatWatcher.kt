package formatter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Keeps an EditText's text in the shape of a pattern such as "#### #### ####" or "MM/YY": each
 * letter or digit of the pattern is a slot for one typed character, any other character is a
 * separator that is put in by itself. Characters past the last slot are dropped.
 */
class FormatWatcher(private val format: String, private val editText: EditText) : TextWatcher {
    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (formatting || s == null) return
        val typed = s.filter { it.isLetterOrDigit() }
        val out = StringBuilder()
        var next = 0
        for (slot in format) {
            if (next >= typed.length) break
            if (slot.isLetterOrDigit()) out.append(typed[next++]) else out.append(slot)
        }
        if (out.toString() != s.toString()) {
            formatting = true
            s.replace(0, s.length, out)
            formatting = false
            editText.setSelection(editText.text.length)
        }
    }
}
