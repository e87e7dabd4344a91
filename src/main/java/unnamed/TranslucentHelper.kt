package unnamed

import android.view.View

object TranslucentHelper {
    /** Pads [view] at the top by [height], the status bar's height, so content starts below the bar. */
    @JvmStatic
    fun applyTopPadding(view: View, height: Int) {
        view.setPadding(view.paddingLeft, height, view.paddingRight, view.paddingBottom)
    }
}
