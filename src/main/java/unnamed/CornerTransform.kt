package unnamed

import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/** Glide's rounded corners, [radius] in pixels. */
object CornerTransform {
    @JvmStatic
    fun create(radius: Int) = RoundedCorners(radius)
}
