/*
 * Shows an about screen with the app's version, links to two web pages whose URLs come from
 * AppConfig, and a withdraw-consent action. Tapping that action shows WithdrawPrivacyDialog. The
 * dialog's callback opens this app's details page in system settings.
 */
package com.garrilix.cddn.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.garrilix.cddn.R
import com.garrilix.cddn.databinding.ToolAboutUsFragmentBinding
import com.garrilix.cddn.ui.dialog.WithdrawPrivacyDialog
import com.garrilix.cddn.viewmodel.ToolAboutUsViewModel
import com.garrilix.common.utils.AppVersion
import com.garrilix.common.utils.ClickUtils
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.mvvm.base.BaseDbFragment
import com.lxj.xpopup.XPopup
import unnamed.AppConfig

class ToolAboutUsFragment : BaseDbFragment<ToolAboutUsViewModel, ToolAboutUsFragmentBinding>() {

    override fun initData() {
        activity?.let {
            // Example: a version name of "1.2.0" gives the title "v1.2.0"; nothing is set if the
            // fragment has no activity.
            mViewModel.title.value = "v" + AppVersion.getVersionName(it)
            mViewModel.content.value = "充电大牛"
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.proxy = ProxyClick()

        val titleBar = mDatabind.titleBarLayout.titleBar
        titleBar.setLeftIcon(R.mipmap.ic_back_black)
        titleBar.setTitle("关于我们")
        titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                activity?.finish()
            }
        })
    }

    inner class ProxyClick {
        fun openPermissionDescription() {
            // The same string serves as the AppConfig key for the page URL and as the page title.
            WebViewActivity.start(mActivity, AppConfig.getString("应用权限说明"), "应用权限说明", true)
        }

        fun openSdkList() {
            WebViewActivity.start(mActivity, AppConfig.getString("第三方SDK列表"), "第三方SDK列表", true)
        }

        fun toBackUserAgreement() {
            if (!ClickUtils.canClick()) {
                // A tap that ClickUtils rejects shows no dialog.
                return
            }
            // Opens this app's system settings page
            val popupView = WithdrawPrivacyDialog(mActivity) {
                mActivity.startActivity(Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    // For example, the package name com.example.app gives the URI
                    // "package:com.example.app".
                    data = Uri.parse("package:${mActivity.packageName}")
                })
            }
            // asCustom applies the builder's popup settings to the view, and show() is then called
            // on the view itself.
            XPopup.Builder(activity).asCustom(popupView)
            popupView.show()
        }
    }
}
