/*
 * A WebView that enables JavaScript and DOM storage and keeps link navigation inside itself. It
 * forwards page, resource, error, progress and title callbacks from its WebViewClient and
 * WebChromeClient to one optional listener. It also tracks the current URL, which is set on each
 * loadUrl call and again whenever a page starts. The listener can be set or cleared at any time,
 * because each callback reads it when it fires.
 */
package com.garrilix.common.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import unnamed.WebLoadingListener

/** The app's web view: scripts on, pages kept inside, loading reported to a [WebLoadingListener]. */
@SuppressLint("SetJavaScriptEnabled")
class JLWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    /**
     * The activity argument is ignored; this builds the same view as the one-argument form.
     */
    constructor(context: Context, @Suppress("UNUSED_PARAMETER") host: Activity) : this(context, null as AttributeSet?)

    /** The URL the page is at now. */
    var curLoadUrl: String? = null
        private set

    private var listener: WebLoadingListener? = null

    init {
        settings.javaScriptEnabled = true
        // DOM storage lets pages use localStorage and sessionStorage.
        settings.domStorageEnabled = true
        webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // Also set here, so pages reached by following links update curLoadUrl, not only
                // pages opened through loadUrl.
                curLoadUrl = url
                listener?.onPageStarted(view, url, favicon)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                listener?.onLoadingUrl(view, request?.url?.toString())
                // Returning false lets this view load the URL itself instead of handing it to
                // another app; the listener is only informed.
                return false
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                listener?.onPageFinished(view, url)
            }

            override fun onLoadResource(view: WebView?, url: String?) {
                listener?.onLoadResource(view, url)
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                listener?.onReceivedError(view, request, error)
            }

            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                listener?.onReceivedHttpError(view, request, errorResponse)
            }
        }
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                listener?.onProgressChanged(view, newProgress)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                listener?.onReceivedTitle(view, title)
            }
        }
    }

    fun setWebLoadingListener(listener: WebLoadingListener?) {
        this.listener = listener
    }

    /**
     * Set before loading, so curLoadUrl holds the requested URL even before onPageStarted reports
     * it.
     */
    override fun loadUrl(url: String) {
        curLoadUrl = url
        super.loadUrl(url)
    }
}
