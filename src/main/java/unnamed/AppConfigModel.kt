package unnamed

import com.garrilix.common.bean.AppConfigBean

/** The app's configuration as the server last gave it. */
object AppConfigModel {
    @JvmField
    var mAppConfigBean: AppConfigBean? = AppConfigBean()
}
