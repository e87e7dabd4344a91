// Stand-in for the Alipay sign-in (Alipay's authorisation SDK, a sign-in service): it asks nothing,
// gives a one-time auth code and has the app's server bind the account with it, then reports the
// sign-in's outcome.
package unnamed

import android.app.Activity
import com.garrilix.common.network.ApiClient

class SignInHelper(private val activity: Activity, private val listener: AlipaySignInListener) {
    fun startSignIn() {
        ApiClient.Api.bindZfb("zfb-code-${++codes}", SuccessFailCallback(success = {
            if (!activity.isDestroyed) listener.onSignInSuccess()
        }, fail = {
            if (!activity.isDestroyed) listener.onSignInFailed("绑定支付宝失败")
        }))
    }

    private companion object {
        var codes = 0
    }
}
