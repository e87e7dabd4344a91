// Stand-in for WeChat's sign-in SDK, a sign-in service: authorising asks nothing and gives a one-time code.
package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Looper

object WechatAuth {
    private var codes = 0

    fun authorize(activity: Activity, onCode: (String) -> Unit) {
        val code = "wx-code-${++codes}"
        Handler(Looper.getMainLooper()).post { onCode(code) }
    }
}
