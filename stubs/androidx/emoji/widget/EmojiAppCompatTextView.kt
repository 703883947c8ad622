// Stand-in for androidx.emoji (not served here): the text view that shows emoji through
// EmojiCompat; with the system's emoji, as here, it is a plain AppCompat text view.
package androidx.emoji.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class EmojiAppCompatTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs)
