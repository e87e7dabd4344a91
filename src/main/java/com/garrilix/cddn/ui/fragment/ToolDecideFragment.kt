/*
 * Hosts a WebView that loads a bundled HTML page and gives its scripts access to app information.
 * initView registers the JavaScript bridge and a loading listener, and initData then loads the
 * page, so the bridge is already in place for the first load. The listener logs page start and
 * finish and drives the progress bar. The WebView's own onResume and onPause follow the fragment's
 * lifecycle.
 */
package com.garrilix.cddn.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

import androidx.core.view.isVisible

import com.garrilix.cddn.databinding.ToolFragmentDecideBinding
import com.garrilix.mvvm.base.BaseDbFragment

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

import unnamed.WebLoadingListener

/**
 * 问题决策界面
 */
class ToolDecideFragment : BaseDbFragment<BaseViewModel, ToolFragmentDecideBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        setupWebView()
    }

    override fun initData() {
        mDatabind.webView.loadUrl("file:///android_asset/h5/index.html")
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        mDatabind.webView.apply {
            // The bridge is registered under the name "android", so page scripts call it as
            // android.getUid() and the like; WebView only exposes it to pages loaded after this
            // call, which is why it must come before loadUrl in initData.
            addJavascriptInterface(ToolDecideJsInterface(mActivity), "android")//导入交互参数
            setWebLoadingListener(object : WebLoadingListener {
                override fun onPageStarted(webView: WebView, url: String?, favicon: Bitmap?) {
                    webView.url?.let { Log.d("网页onPageStarted", it) }
                }
                override fun onPageFinished(webView: WebView, url: String?) {
                    webView.title?.let {
                        Log.d("网页onPageFinished", it) }
                }
                override fun onProgressChanged(webView: WebView, newProgress: Int) {
                    mDatabind.progressBar.apply {
                        progress = newProgress
                        // The bar shows while loading is under way and hides once progress reaches
                        // 100; for example, 45 shows it at 45 and 100 hides it.
                        isVisible = newProgress<100
                    }
                }
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    // 可选：设置标题
                }
                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                }
                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?
                ) {

                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Forwarding resume and pause lets the WebView pause and restart its page processing,
        // JavaScript included, together with the fragment.
        mDatabind.webView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mDatabind.webView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }


}
