/*
 * Each call starts a Glide request bound to the given context, or to the image view's own context
 * when that is null, and loads the source into the view.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/** Loads pictures (a URL or a resource id) into image views through Glide. */
object ImageLoader {

    @JvmStatic
    fun load(context: Context?, source: Any?, imageView: ImageView) {
        Glide.with(context ?: imageView.context).load(source).into(imageView)
    }

    @JvmStatic
    fun load(context: Context?, source: Any?, imageView: ImageView, transformation: Transformation<Bitmap>) {
        Glide.with(context ?: imageView.context).load(source).transform(transformation).into(imageView)
    }

    @JvmStatic
    fun loadRounded(context: Context?, source: Any?, imageView: ImageView, radius: Int) {
        // CenterCrop runs before RoundedCorners, so the corners are rounded on the cropped
        // picture; radius is in pixels.
        Glide.with(context ?: imageView.context).load(source).transform(CenterCrop(), RoundedCorners(radius)).into(imageView)
    }
}
