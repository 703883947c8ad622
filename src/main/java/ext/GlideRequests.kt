package ext

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

/** A Glide request for this view's lifecycle that decodes a bitmap. */
fun ImageView.bitmapRequestBuilder(): RequestBuilder<Bitmap> = Glide.with(this).asBitmap()
