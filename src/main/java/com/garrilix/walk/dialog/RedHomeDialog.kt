/*
 * Shows a full-screen popup with a confirm button and a close button. Confirm runs the caller's
 * callback after the popup is dismissed, while close only dismisses it. beforeShow sizes the
 * content to the screen height, and onCreate dims the window behind the popup and binds the two
 * buttons. No state is shared beyond the callback passed to the constructor.
 */
package com.garrilix.walk.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.garrilix.common.app.App
import com.garrilix.common.utils.ClickUtils
import com.garrilix.common.utils.DisplayUtils
import com.garrilix.walk.R
import com.garrilix.walk.databinding.DialogRedHomeBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * 首页红包弹窗组件
 */
@SuppressLint("ViewConstructor")
class RedHomeDialog(
    activity: Activity,
    private val callback: () -> Unit
) : CenterPopupView(activity) {


    private fun onConfirmClick(view: View) {
        // Repeated taps are dropped whenever ClickUtils.canClick() returns false, so the callback
        // runs at most once per allowed click.
        if (!ClickUtils.canClick()) return
        dismiss()
        // Called after dismiss(), so the callback runs while the popup is already closing.
        callback()
    }

    private fun onDismissClick(view: View) {
        dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_red_home
    }

    override fun getMaxHeight(): Int {
        return DisplayUtils.getScreenHeight(App.mApp)
    }

    override fun getMaxWidth(): Int {
        return DisplayUtils.getScreenWidth(App.mApp)
    }

    override
    fun beforeShow() {
        super.beforeShow()
        val layoutParams: ViewGroup.LayoutParams = popupContentView.layoutParams
        // Uses the same screen height as getMaxHeight, so the set height and the cap agree.
        layoutParams.height = DisplayUtils.getScreenHeight(App.mApp)
        Log.e("testuser","展示红包雨弹窗高度:${layoutParams.height}")
        popupContentView.layoutParams = layoutParams
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        dialog?.let {
            // The !! throws if the dialog has no window.
            val lp: WindowManager.LayoutParams = it.window?.attributes!!
            // Dims what is behind the popup to 70 percent, and FLAG_DIM_BEHIND below makes the dim
            // take effect.
            lp.dimAmount = 0.7f
            it?.window?.attributes = lp
            it.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        // A null binding leaves both buttons without listeners.
        val binding = DataBindingUtil.bind<DialogRedHomeBinding>(contentView)
        binding?.let {
            it.btnClose.setOnClickListener { view: View ->
                onDismissClick(view)
            }
            it.btnConfirm.setOnClickListener { view: View ->
                onConfirmClick(view)
            }
        }
    }
}
