package unnamed

import com.garrilix.common.bean.AppConfigBean
import com.garrilix.common.network.ApiClient

/** The app's configuration as the server last gave it. */
object AppConfigModel {
    @JvmField
    var mAppConfigBean: AppConfigBean? = AppConfigBean()

    /** Asks the server for the configuration; the current one stays until it answers. */
    @JvmStatic
    fun load() {
        ApiClient.Api.getAppConfig(SuccessFailCallback(success = { if (it != null) mAppConfigBean = it }, fail = {}))
    }
}
