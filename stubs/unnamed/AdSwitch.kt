// Stand-in for the ad service's switch: ads are on unless the user is VIP.
package unnamed

import com.garrilix.common.app.App

object AdSwitch {
    fun isEnabled(): Boolean = !App.isVip()
}
