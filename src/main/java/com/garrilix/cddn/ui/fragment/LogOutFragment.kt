/*
 * Shows an account-closing page in a WebView and starts clearing the user through two dialogs.
 * ProxyClick.toClearUser shows LogOutTipsDialog, whose action calls clearUser on the view model.
 * The result comes back through logOutResult, observed in createObserver, which opens
 * LogOutSuccessDialog. That dialog's action resets stored settings, clears the session and exits
 * the app. Page load completion is written to the view model's pageLoaded.
 */
package com.garrilix.cddn.ui.fragment

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.garrilix.cddn.databinding.FragmentLogOutBinding
import com.garrilix.cddn.ui.dialog.LogOutSuccessDialog
import com.garrilix.cddn.ui.dialog.LogOutTipsDialog
import com.garrilix.cddn.viewmodel.LogOutViewModel
import com.garrilix.common.app.AppManager
import com.garrilix.mvvm.base.BaseDbFragment
import unnamed.AppConfig
import unnamed.ConfigManager
import unnamed.ScreenUtil
import unnamed.UserSession
import unnamed.WebLoadingListener

class LogOutFragment : BaseDbFragment<LogOutViewModel, FragmentLogOutBinding>(), WebLoadingListener {

    override fun createObserver() {
        super.createObserver()
        mViewModel.logOutResult.observe(viewLifecycleOwner) {
            showLogOutSuccess(it)
        }
    }

    override fun initData() {
        super.initData()
        // The URL is read from AppConfig under this key, with an empty string as the fallback.
        mDatabind.webView.loadUrl(AppConfig.getString("注销", ""))
        mDatabind.webView.setWebLoadingListener(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.proxy = ProxyClick()

        activity?.let {
            it.window.statusBarColor = Color.parseColor("#FFFFFF")
            ScreenUtil.setStatusBarTransparent(it, true)
        }

        mDatabind.titleBarLayout.titleBar.setTitle("注销提醒")
        mDatabind.titleBarLayout.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                // The left button finishes the whole host activity, not just this fragment.
                activity?.finish()
            }
        })

    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        // Set once a page finishes loading; nothing here sets it back to false.
        mViewModel.pageLoaded.value = true
    }

    override fun onLoadResource(view: WebView?, url: String?) {
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
    }

    inner class ProxyClick {
        fun toggleAgreement() {
            // A null or false value becomes true and true becomes false, so the first tap always
            // sets it to true.
            mViewModel.agreed.value = mViewModel.agreed.value != true
        }

        fun toClearUser() {
            activity?.let {
                // clearUser runs only if the user takes the tips dialog's action; its outcome
                // arrives later through logOutResult.
                LogOutTipsDialog(it, { mViewModel.clearUser() }).show()

            }

        }
    }

    private fun showLogOutSuccess(result: Any?) {
        activity?.let {
            LogOutSuccessDialog(it, {
                // The settings and session are reset before exit, so the stored flags are written
                // before the app closes.
                ConfigManager.setNewConfig(false)
                AppConfig.putBoolean("KEY_SHOW_GUIDE", true)
                UserSession.instance.clear()
                AppManager.getInstance().exit()
            }).show()

        }

    }

}
