/*
 * Exposes the app id, uid, channel, version and current host from AppInfoBridge to WebView
 * JavaScript. Each override only delegates to the superclass, and its @JavascriptInterface
 * annotation is what lets page scripts call it.
 */
package com.garrilix.cddn.ui.fragment

import android.webkit.JavascriptInterface

import androidx.appcompat.app.AppCompatActivity

import com.garrilix.common.webview.AppInfoBridge

class ToolDecideJsInterface(activity: AppCompatActivity) :AppInfoBridge(activity){

    @JavascriptInterface
    override fun getAppId(): String {
        return super.getAppId()
    }

    @JavascriptInterface
    override fun getUid(): String {
        return super.getUid()
    }

    @JavascriptInterface
    override fun getChannel(): String {
        return super.getChannel()
    }

    @JavascriptInterface
    override fun getVersion(): String {
        return super.getVersion()
    }

    @JavascriptInterface
    override fun getCurHost(): String {
        return super.getCurHost()
    }
}
