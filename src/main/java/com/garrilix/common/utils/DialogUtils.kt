package com.garrilix.common.utils

import android.app.Activity
import com.lxj.xpopup.XPopup

object DialogUtils {
    /** The builder the app's popups are shown with. */
    @JvmStatic
    fun createBuilder(activity: Activity): XPopup.Builder = XPopup.Builder(activity)
}
