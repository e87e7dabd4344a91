// Stand-in for the mediation ad SDK's request and callback, an ad service: a request names its slot
// and the flow its reward goes back to; the callback hands the reward on as a WithdrawEvent of that flow.
package unnamed

import android.app.Activity
import com.garrilix.common.event.WithdrawEvent
import org.greenrobot.eventbus.EventBus

class AdRequest(val activity: Activity, val slot: Int) {
    var adType = 0
        private set

    fun setAdType(type: Int, id: String, extra: String) = apply { adType = type }

    fun setListener(listener: Any?) = this

    fun build() = this
}

class AdCallback(private val request: AdRequest) {
    fun onRewarded() {
        EventBus.getDefault().post(WithdrawEvent(request.adType))
    }
}
