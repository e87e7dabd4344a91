/*
 * Shows the user page: an avatar, a single-column list of entries, a logout action and a version
 * check. initData requests the settings once, and the avatarUrl and aboutList observers then load
 * the header image and fill the list. A tap on an entry is routed by the entry's display text.
 * Three fixed labels open the about page, the logout screen or a version request, and any other
 * entry opens its url in WebViewActivity. The version answer comes back through updateInfo to
 * handleUpdateInfo, which shows either the update dialog or a toast.
 */
package com.garrilix.cddn.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garrilix.cddn.databinding.ToolFragmentHwUserBinding
import com.garrilix.cddn.ui.adapter.ToolUserAdapter
import com.garrilix.cddn.viewmodel.ToolUserViewModel
import com.garrilix.common.bean.UpdateInfoBean
import com.garrilix.common.model.walk.ToolWalkUserModel
import com.garrilix.common.utils.AppVersion
import com.garrilix.common.utils.ToastUtils
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.setupRecyclerView
import unnamed.UpdateDialog
import unnamed.ImageLoader
import unnamed.ScreenUtil
import unnamed.TranslucentHelper

class ToolHWUserFragment : BaseDbFragment<ToolUserViewModel, ToolFragmentHwUserBinding>() {

    private val userAdapter by lazy { ToolUserAdapter() }

    private fun updateUserAdapter(list: List<ToolWalkUserModel.Result.About>?) {
        userAdapter.setList(list)
    }

    private fun initRecyclerView() {
        mDatabind.rvUser.setupRecyclerView(
            GridLayoutManager(context, 1),
            userAdapter,
            false
        )
        userAdapter.setOnItemClickListener { adapter, view, position ->
            onUserItemClick(adapter, view, position)
        }
    }

    private fun onUserItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Routing matches the exact label text. An entry whose text differs from these three
        // strings, even slightly, takes the web view branch.
        when (userAdapter.data[position].text) {
            "关于我们" -> startFragment(ToolAboutUsFragment())
            "注销账户" -> LogOutHandler().logOut()
            "检查更新" -> {
                // Nothing is returned here. The result arrives later through the updateInfo
                // observer.
                mViewModel.requestNewVersion(AppVersion.versionCode().toString())
            }

            else -> {
                // Both the url and the page title come from the tapped entry.
                WebViewActivity.start(
                    mActivity,
                    userAdapter.data[position].url,
                    userAdapter.data[position].text,
                    true
                )
            }
        }
    }

    /**
     * 加载头像
     */
    private fun loadHeadImage(url: String) {
        ImageLoader.load(mActivity, url, mDatabind.ivHead)
    }

    /**
     * 是否更新
     */
    private fun handleUpdateInfo(bean: UpdateInfoBean?) {
        // A null bean shows the toast, and the let block below is then skipped.
        if (bean == null) {
            ToastUtils.showShort("当前已是最新版本")
        }

        // For example, a server version of 12 against an installed 11 opens the dialog, while 11
        // against 11 shows the toast.
        bean?.let {
            // Only a newer version opens the dialog. An equal version shows the same toast as null.
            if (bean.version > AppVersion.versionCode()) {
                UpdateDialog().show(this, bean)
            } else {
                ToastUtils.showShort("当前已是最新版本")
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.avatarUrl.observe(viewLifecycleOwner) {
            loadHeadImage(it)
        }
        mViewModel.aboutList.observe(viewLifecycleOwner) {
            updateUserAdapter(it)
        }
        mViewModel.updateInfo.observe(viewLifecycleOwner) {
            handleUpdateInfo(it)
        }
    }

    override fun initData() {
        // Runs once. The avatar and the list arrive later through the observers in createObserver.
        mViewModel.requestToolSetting()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        // Binds a LogOutHandler so the layout can start logout. It opens the same LogOutFragment
        // as the list's logout entry.
        mDatabind.proxy = LogOutHandler()
        // Pads the top by the status bar height so the content sits below the transparent status
        // bar that onResume sets.
        TranslucentHelper.applyTopPadding(mDatabind.flTranslucent, ScreenUtil.getStatusBarHeight(mActivity))
        initRecyclerView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the transparent status bar is applied again each time the page
        // returns.
        ScreenUtil.setStatusBarTransparent(mActivity)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    inner class LogOutHandler {

        /**
         * Each call pushes a new LogOutFragment, whether it comes from the bound proxy or from a
         * list tap.
         */
        fun logOut() {
            startFragment(LogOutFragment())
        }
    }
}
