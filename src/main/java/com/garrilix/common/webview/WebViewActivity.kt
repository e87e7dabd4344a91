/*
 * Shows a URL in a JLWebView under a title bar. The URL, the title and whether the bar shows all
 * come from intent extras that start writes. Back, pressed on the bar's left button or on the
 * system, steps back through the web history first and leaves the activity only when there is no
 * page to go back to.
 */
package com.garrilix.common.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.garrilix.cddn.R
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar

/** A web page with a title bar; extras "Url" and "Title". */
class WebViewActivity : AppCompatActivity() {

    private lateinit var webView: JLWebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        val titleBar = findViewById<TitleBar>(R.id.webTitleBar)
        titleBar.setTitle(intent.getStringExtra(KEY_TITLE) ?: "")
        // The bar shows unless the extra turns it off.
        titleBar.visibility = if (intent.getBooleanExtra(KEY_SHOW_TITLE_BAR, true)) TitleBar.VISIBLE else TitleBar.GONE
        titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                onBackPressed()
            }
        })
        webView = findViewById(R.id.webView)
        // A missing URL extra loads an empty string.
        webView.loadUrl(intent.getStringExtra(KEY_URL) ?: "")
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    companion object {
        const val KEY_URL = "Url"
        const val KEY_TITLE = "Title"
        /**
         * Private, so only start can hide the bar; other callers that pass just Url and Title get
         * the bar.
         */
        private const val KEY_SHOW_TITLE_BAR = "ShowTitleBar"

        @JvmStatic
        fun start(context: Context, url: String, title: String, showTitleBar: Boolean) {
            context.startActivity(Intent(context, WebViewActivity::class.java)
                .putExtra(KEY_URL, url).putExtra(KEY_TITLE, title).putExtra(KEY_SHOW_TITLE_BAR, showTitleBar))
        }
    }
}
