/*
 * Handles payment amount entry, with each behaviour chosen by the AppBridge country code. For "PH"
 * it applies DecimalInputFilter2, strips commas before parsing and regroups digits while the user
 * types. For every other country it applies DecimalInputFilter, parses the text as it is and never
 * reformats. lastFormattedText remembers the last string this class wrote into the field.
 */
package paylater.amount

import android.text.Editable
import android.text.InputFilter
import android.widget.EditText
import com.briretia.core.bridge.AppBridge
import com.briretia.core.utils.DecimalInputFilter
import com.briretia.core.utils.DecimalInputFilter2
import com.briretia.paylater.moudle.payment.create.AmountInputFormatter as AbsAmountInputFormatter
import java.text.NumberFormat
import java.util.Locale

class AmountInputFormatter : AbsAmountInputFormatter {

    /**
     * Matching this value against the incoming text makes formatInput return early, so text it has
     * just set is not formatted again.
     */
    private var lastFormattedText: String = ""

    override fun getInputFilters(): Array<InputFilter> {
        return if (AppBridge.instance.country.countryCode == "PH") {
            arrayOf(DecimalInputFilter2())
        } else {
            arrayOf(DecimalInputFilter())
        }
    }

    override fun parseAmount(amountString: String?): Double {
        return kotlin.runCatching {
            if (AppBridge.instance.country.countryCode == "PH") {
                // For example, "1,234.5" gives 1234.5. A null string returns 0.0 straight away,
                // and unparsable text prints its stack trace and also gives 0.0.
                amountString?.replace(",", "")?.toDouble() ?: return 0.0
            } else {
                amountString?.toDouble() ?: return 0.0
            }
        }.getOrElse {
            it.printStackTrace()
            0.0
        }
    }

    override fun formatInput(editText: EditText, s: Editable?) {
        if (AppBridge.instance.country.countryCode == "PH") {
            val string = s.toString()
            if (lastFormattedText == s.toString() || string.isBlank()) return
            val clean = string.replace(",", "")
            runCatching {
                // Only whole numbers are regrouped, so "12345" becomes "12,345". Text such as
                // "12.5" fails toLong, so the failure is logged and the text stays as typed. The
                // cursor then moves to the end of the new text.
                val formatted: String = NumberFormat.getInstance(Locale("en", "PH")).format(clean.toLong())
                lastFormattedText = formatted
                editText.setText(formatted)
                editText.setSelection(formatted.length)
            }.onFailure {
                it.printStackTrace()
            }
        }
    }
}
