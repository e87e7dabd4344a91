package com.garrilix.common.utils

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.garrilix.common.app.App

/** Toasts, shown on the app's context. */
object ToastUtils {

    @JvmStatic
    fun showShort(message: String) {
        Toast.makeText(App.mApp, message, Toast.LENGTH_SHORT).show()
    }

    /** Shows [view] as a toast in the middle of the screen. */
    @JvmStatic
    fun showCustomToast(activity: Activity, view: View) {
        @Suppress("DEPRECATION")
        Toast(activity).apply {
            this.view = view
            duration = Toast.LENGTH_SHORT
            setGravity(Gravity.CENTER, 0, 0)
        }.show()
    }
}
