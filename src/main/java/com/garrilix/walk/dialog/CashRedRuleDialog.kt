/*
 * Centered popup that loads a rules page into a web view it creates, and keeps its confirm button
 * inert behind a three-second countdown. The countdown starts only once the page reports that it
 * has finished loading, through this class's WebLoadingListener callbacks; until then the button
 * has no click handler. After the countdown the button runs the confirm callback and then
 * dismisses. On destroy the web view is detached and destroyed.
 */
package com.garrilix.walk.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.lifecycle.lifecycleScope
import com.garrilix.common.webview.JLWebView
import com.garrilix.walk.R
import com.lxj.xpopup.core.CenterPopupView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.LogUtil
import unnamed.WebLoadingListener

/**
 * 现金红包规则弹窗
 */
@SuppressLint("ViewConstructor")
class CashRedRuleDialog(
    @NonNull private val activity: Activity,
    private val url: String,
    private val confirmCallback: () -> Unit
) : CenterPopupView(activity),WebLoadingListener {

    private var webContainer: FrameLayout? = null
    private var webView: JLWebView? = null
    /**
     * Keeps the countdown from starting a second time if the page-finished callback fires again.
     */
    private var countdownStarted = false


    override fun getImplLayoutId(): Int = R.layout.dialog_cash_red_rule

    override fun getPopupWidth(): Int = 0

    override fun getPopupHeight(): Int  = 0

    override fun onCreate() {
        super.onCreate()
        // Shows the full count before loading ends; no click listener is set here, so taps do
        // nothing until the countdown finishes.
        findViewById<TextView>(R.id.okBtn).text = "我已经知晓(3)"
        initWebView()
    }

    private fun initWebView() {
        webContainer = findViewById(R.id.ruleWebView)
        webView = JLWebView(activity,activity)

        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        webView?.layoutParams = layoutParams
        webView?.loadUrl(url)
        webView?.setWebLoadingListener(this)

        LogUtil.d("CashRedRuleDialog", "loadUrl = $url")
        // Clearing the container first keeps exactly one web view in it.
        webContainer?.removeAllViews()
        webContainer?.addView(webView)
    }

    // 销毁 WebView
    override fun onDestroy() {
        super.onDestroy()
        webView?.let { wv ->
            (wv.parent as ViewGroup?)?.removeView(wv)
            wv.destroy()
        }
        webView = null
    }

    override fun onPageStarted(view: WebView?, s: String?, bitmap: Bitmap?) {

    }

    override fun onLoadingUrl(view: WebView?, s: String?) {

    }

    override fun onPageFinished(view: WebView?, s: String?) {
        startCountdown()
    }

    override fun onProgressChanged(view: WebView?, i: Int) {

    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        e: WebResourceError?
    ) {
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        response: WebResourceResponse?
    ) {
    }

    // 3 秒倒计时实现
    private fun startCountdown() {
        // Runs in the popup's own lifecycle scope, so the delays are cancelled if that lifecycle
        // ends before the count finishes.
        lifecycleScope.launch {
            if (countdownStarted) return@launch
            countdownStarted = true
            val okBtn = findViewById<TextView>(R.id.okBtn)

            var remaining = 3
            // With remaining = 3 the label reads (3), then (2), then (1), one second each, about
            // three seconds in all.
            while (remaining > 0) {
                okBtn.text = "我已经知晓($remaining)"
                delay(1000);
                remaining--
            }
            okBtn.text = "我已经知晓"
            okBtn.setOnClickListener {
                confirmCallback.invoke()
                dismiss()
            }
        }
    }

}
