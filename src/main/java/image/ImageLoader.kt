package image

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation

/**
 * Loads an image from a URL into a view through Glide, showing the placeholder while it loads and
 * when it fails, with the transformations applied in order.
 */
object ImageLoader {
    fun loadImage(view: ImageView, url: String?, placeholder: Int, vararg transformations: Transformation<Bitmap>) {
        val request = Glide.with(view).load(url).placeholder(placeholder).error(placeholder)
        (if (transformations.isEmpty()) request else request.transform(*transformations)).into(view)
    }
}
