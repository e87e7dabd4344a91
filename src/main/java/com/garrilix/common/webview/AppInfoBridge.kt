package com.garrilix.common.webview

import androidx.appcompat.app.AppCompatActivity
import com.garrilix.cddn.R
import com.garrilix.common.utils.AppVersion
import unnamed.UserSession

/** What a local web page may read of the app: its id, the user, the channel, the version, the server. */
open class AppInfoBridge(private val activity: AppCompatActivity) {
    open fun getAppId(): String = activity.packageName

    open fun getUid(): String = UserSession.instance.userId ?: ""

    open fun getChannel(): String = "official"

    open fun getVersion(): String = AppVersion.getVersionName(activity)

    open fun getCurHost(): String = activity.getString(R.string.api_base_url)
}
