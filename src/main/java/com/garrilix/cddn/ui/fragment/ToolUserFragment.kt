/*
 * Builds the user page from two grids, a one-column list and a three-column grid, both filled from
 * view model LiveData after requestToolSetting. Clicks are routed by comparing each item's display
 * text with fixed labels, which opens another fragment, the log-out flow or an update check. In
 * the first list any other text opens a web view with that item's url. An update check answers
 * through the updateInfo observer, which shows either the update dialog or a toast.
 */
package com.garrilix.cddn.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.garrilix.cddn.databinding.ToolFragmentUserBinding
import com.garrilix.cddn.ui.adapter.ToolUserAdapter
import com.garrilix.cddn.ui.adapter.ToolUserMoreAdapter
import com.garrilix.cddn.viewmodel.ToolUserViewModel
import com.garrilix.common.utils.AppVersion
import com.garrilix.common.utils.ToastUtils
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.setupRecyclerView
import unnamed.ImageLoader
import unnamed.ScreenUtil
import unnamed.TranslucentHelper
import unnamed.UpdateDialog

class ToolUserFragment : BaseDbFragment<ToolUserViewModel, ToolFragmentUserBinding>() {

    /**
     * Lazy adapters are created once per fragment instance, on first use in setupRecyclerViews.
     */
    private val toolUserAdapter: ToolUserAdapter by lazy { ToolUserAdapter() }
    private val toolUserMoreAdapter: ToolUserMoreAdapter by lazy { ToolUserMoreAdapter() }

    private fun setupRecyclerViews() {
        //关于我们等
        mDatabind.rvUser.setupRecyclerView(
            GridLayoutManager(context, 1),
            toolUserAdapter,
            false
        )
        // Routing depends on the exact label text, so a changed label in the data falls through to
        // the web-view branch.
        toolUserAdapter.setOnItemClickListener { adapter, _, position ->
            when (toolUserAdapter.data[position].text) {
                "注销账户" -> {
                    UserLogOutHandler().logOut()
                }

                "关于我们" -> {
                    startFragment(ToolAboutUsFragment())
                }

                "检查更新" -> {
                    // Sends the installed version code as a string; the reply comes back through
                    // updateInfo.
                    mViewModel.requestNewVersion(AppVersion.versionCode().toString())
                }
                else -> {
                    // Opens the item's url, with its text as the page title.
                    WebViewActivity.start(
                        mActivity, toolUserAdapter.data[position].url,toolUserAdapter.data[position].text,true
                    )
                }
            }

        }
        //充电提示音等其他的
        mDatabind.rvMore.setupRecyclerView(
            GridLayoutManager(context, 3),
            toolUserMoreAdapter, false
        )
        // Labels with no match in this grid do nothing on click.
        toolUserMoreAdapter.setOnItemClickListener { adapter, _, position ->
            when (toolUserMoreAdapter.data[position].text) {
                "充电提示音" -> {
                    startFragment(ToolBatteryVoiceSettingFragment())
                }

                "充电视频" -> {
                    startFragment(ToolChargeVideoFragment())
                }

                "我的喜欢" -> {
                    startFragment(ToolMyFavoriteFragment())
                }
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.avatarUrl.observe(viewLifecycleOwner) {
            ImageLoader.load(mActivity, it, mDatabind.ivHead)
        }
        mViewModel.aboutList.observe(viewLifecycleOwner) {
            toolUserAdapter.setList(it)
        }
        mViewModel.tapList.observe(viewLifecycleOwner) {
            toolUserMoreAdapter.setList(it)
        }
        mViewModel.updateInfo.observe(viewLifecycleOwner) {
            // A null result and a version no newer than the installed one both produce the same
            // toast.
            if (it == null) {
                ToastUtils.showShort("当前已是最新版本")
            }
            if (it != null) {
                // Only a newer version than the installed one shows the dialog.
                if (it.version > AppVersion.versionCode()) {
                    // For example, a remote version 12 against installed 10 shows the dialog,
                    // while 10 against 10 shows the toast.
                    UpdateDialog().show(this, it)
                } else {
                    ToastUtils.showShort("当前已是最新版本")
                }
            }
        }
    }

    override fun initData() {
        mViewModel.requestToolSetting()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        // The same handler class serves the binding's click and the log-out list item.
        mDatabind.click = UserLogOutHandler()
        // Pads the top by the status bar height because onResume makes the status bar transparent
        // over the content.
        TranslucentHelper.applyTopPadding(mDatabind.flTranslucent, ScreenUtil.getStatusBarHeight(mActivity))
        setupRecyclerViews()
    }

    override fun onResume() {
        super.onResume()
        ScreenUtil.setStatusBarTransparent(mActivity, true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    inner class UserLogOutHandler() {
        fun logOut(){
            // Only opens the log-out screen; this method clears no account state itself.
            startFragment(LogOutFragment())
        }
    }
}
