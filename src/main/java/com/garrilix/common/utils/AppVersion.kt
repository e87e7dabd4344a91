/*
 * Reads the installed package's version from the package manager: the name through a given
 * context, or empty when there is none, and the integer code through the app instance.
 */
package com.garrilix.common.utils

import android.content.Context
import com.garrilix.common.app.App

/** The installed version of the app. */
object AppVersion {
    @JvmStatic
    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    @JvmStatic
    fun versionCode(): Int {
        @Suppress("DEPRECATION")
        return App.mApp.packageManager.getPackageInfo(App.mApp.packageName, 0).versionCode
    }
}
