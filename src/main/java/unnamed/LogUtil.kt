/*
 * Passes tagged debug, info and error messages straight to Android's Log, callable statically from
 * Java.
 */
package unnamed

import android.util.Log

object LogUtil {
    @JvmStatic
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun i(tag: String, message: String) {
        Log.i(tag, message)
    }

    @JvmStatic
    fun e(tag: String, message: String) {
        Log.e(tag, message)
    }
}
