// Stand-in for androidx.emoji (not served here): an EmojiCompat config whose font comes from a
// downloadable-font provider, found through the package manager.
package androidx.emoji.text

import android.content.Context
import androidx.core.provider.FontRequest

class FontRequestEmojiCompatConfig(private val context: Context, private val request: FontRequest) : EmojiCompat.Config() {
    override fun loadFont(): Throwable? =
        if (context.packageManager.resolveContentProvider(request.providerAuthority, 0) == null) {
            IllegalStateException("No font provider ${request.providerAuthority} for ${request.query}")
        } else {
            null
        }
}
