// Stand-in for the Alipay sign-in (Alipay's authorisation SDK, a sign-in service): it asks nothing
// and reports the sign-in as done.
package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Looper

class SignInHelper(private val activity: Activity, private val listener: AlipaySignInListener) {
    fun startSignIn() {
        Handler(Looper.getMainLooper()).post { if (!activity.isDestroyed) listener.onSignInSuccess() }
    }
}
