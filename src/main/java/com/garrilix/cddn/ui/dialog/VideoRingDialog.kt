/*
 * Shows a web page from ringUrl in a full-screen popup. The WebView is built in onCreate, added to
 * the layout's dialogContentLay container, and torn down in onDismiss after the close callback
 * runs. The page can close the popup through a JavaScript bridge. Downloads go to another app
 * through a view intent. The back key walks the WebView history until the page at ringUrl is
 * reached. The webView field is set only between setupWebView and destroyWebView, so back handling
 * falls back to dismiss when it is null.
 */
package com.garrilix.cddn.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.DownloadListener
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.annotation.NonNull
import com.garrilix.cddn.R
import com.garrilix.common.webview.JLWebView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.FullScreenPopupView
import java.net.URLDecoder
import unnamed.JsBridge
import com.lxj.xpopup.interfaces.XPopupCallback
import unnamed.WebLoadingListener

@SuppressLint("ViewConstructor")
class VideoRingDialog(
    @NonNull private val activity: Activity,
    private val ringUrl: String,
    private val close: () -> Unit
) : FullScreenPopupView(activity), WebLoadingListener, DownloadListener {

    /**
     * Null before onCreate and again after destroyWebView; handleBackPressed and destroyWebView
     * both check it before use.
     */
    private var webView: JLWebView? = null

    /**
     * The layout holds only an empty container, and the WebView is added to it in code.
     */
    override fun getImplLayoutId(): Int = R.layout.dialog_empty_view

    /**
     * Downloads are not handled in the WebView. A non-empty URL is handed to whichever app can
     * view it; a null or empty URL, or one that no app can view, is ignored.
     */
    override fun onDownloadStart(url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
        if (!TextUtils.isEmpty(url)) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.data = Uri.parse(url)
            try {
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // An intent that no app handles is only logged, so the download is dropped and the
                // dialog stays open.
                e.printStackTrace()
            }
        }
    }

    override fun onDismiss() {
        // close runs before the WebView is destroyed, so the caller is told while the view still
        // exists.
        super.onDismiss()
        close.invoke()
        destroyWebView()
    }

    override fun onCreate() {
        super.onCreate()
        hostWindow.apply {
            // Clearing this flag lets the popup window take the soft keyboard, and the resize mode
            // shrinks the layout so page inputs stay visible above it.
            clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        setupWebView()
        popupInfo.xPopupCallback = object : XPopupCallback {
            override fun onCreated(view: BasePopupView?) {}

            override fun onPositionChange(view: BasePopupView?, position: Int) {}

            override fun onScrolling(view: BasePopupView?, position: Int, offset: Float, leftward: Boolean) {}

            override fun onShowRequest(view: BasePopupView?) {}

            override fun onShow(view: BasePopupView?) {}

            override fun onDismiss(view: BasePopupView?) {}

            override fun onDismissRequest(view: BasePopupView?) {}

            override fun onDragStart(view: BasePopupView?) {}

            // Returning true claims the back key, so the popup does not close by itself and
            // handleBackPressed chooses between going back and dismissing.
            override fun onBackPressed(view: BasePopupView?): Boolean {
                handleBackPressed()
                return true
            }
        }
    }

    private fun setupWebView() {
        val jlWebView = JLWebView(activity, activity)
        // The page can close the dialog through this bridge
        jlWebView.addJavascriptInterface(JsBridge { postDismiss(jlWebView) }, "KuYinExt")
        jlWebView.setWebLoadingListener(this)
        jlWebView.setDownloadListener(this)

        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptThirdPartyCookies(jlWebView, true)

        // Color 0 is fully transparent.
        jlWebView.setBackgroundColor(0)
        webView = jlWebView

        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        findViewById<LinearLayout>(R.id.dialogContentLay).addView(webView, layoutParams)
        webView?.loadUrl(ringUrl)
    }

    private fun postDismiss(jlWebView: JLWebView) {
        // Posting runs dismiss on the view's UI thread, whichever thread the bridge callback
        // arrives on.
        jlWebView.post {
            dismiss()
        }
    }

    private fun handleBackPressed() {
        val jlWebView = webView ?: run {
            dismiss()
            return
        }

        if (!jlWebView.canGoBack()) {
            dismiss()
            return
        }

        val currentUrl = URLDecoder.decode(jlWebView.curLoadUrl)
        if (!TextUtils.isEmpty(currentUrl) && !TextUtils.isEmpty(ringUrl) && ringUrl != currentUrl) {
            jlWebView.goBack()
        } else {
            dismiss()
        }
    }

    private fun destroyWebView() {
        val jlWebView = webView ?: return
        // Clearing the field first makes a second call return early instead of destroying the view
        // twice.
        webView = null
        jlWebView.destroy()
        (jlWebView.parent as? ViewGroup)?.removeView(jlWebView)
    }

    /**
     * The loading callbacks do nothing, and the dialog tracks no page state.
     */
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {}

    override fun onPageFinished(view: WebView?, url: String?) {}

    override fun onLoadResource(view: WebView?, url: String?) {}

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {}

    override fun onProgressChanged(view: WebView?, newProgress: Int) {}

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {}
}
