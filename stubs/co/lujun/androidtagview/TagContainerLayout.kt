// Stand-in for AndroidTagView (not served here): lays the given tags out as rounded labels that
// wrap onto new lines, on the served Flexbox layout.
package co.lujun.androidtagview

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout

class TagContainerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FlexboxLayout(context, attrs) {

    init {
        flexWrap = FlexWrap.WRAP
    }

    fun setTags(tags: List<String>?) {
        removeAllViews()
        val density = resources.displayMetrics.density
        tags.orEmpty().forEach { tag ->
            addView(TextView(context).apply {
                text = tag
                // Text size, colours, padding and margins are fixed here, whereas the library's
                // TagContainerLayout takes its styling from XML attributes.
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                setTextColor(0xFF131F37.toInt())
                setPadding((8 * density).toInt(), (2 * density).toInt(), (8 * density).toInt(), (2 * density).toInt())
                background = GradientDrawable().apply {
                    cornerRadius = 4 * density
                    setColor(0xFFF2F4F7.toInt())
                }
            }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                setMargins(0, 0, (6 * density).toInt(), (6 * density).toInt())
            })
        }
    }
}
