/*
 * Shows a popup with the amount from a RedFallPackageBean and reports its closing through a
 * callback. The companion show() builds the popup and sets packageBean and onCloseCallback before
 * XPopup shows it, so onCreate can bind the amount and wire the close button. Closing cancels any
 * timer held in timer, dismisses the popup, then calls the callback with 0.
 */
package com.garrilix.walk.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopup
import com.lxj.xpopup.XPopup
import com.garrilix.common.app.App
import com.garrilix.common.bean.RedFallPackageBean
import com.garrilix.common.utils.DisplayUtils
import com.garrilix.walk.R
import com.garrilix.walk.databinding.DialogRedFallResultBinding

/**
 * 红包雨结果弹窗
 */
@SuppressLint("ViewConstructor")
class RedFallResultDialog protected constructor(activity: Activity) : BaseCenterPopup(activity) {
    /**
     * Null until onCreate binds contentView.
     */
    var binding: DialogRedFallResultBinding? = null
    var timer: CountDownTimer? = null
    /**
     * Must be assigned before the close button is tapped, or reading it throws; show() assigns it
     * before showing.
     */
    private lateinit var onCloseCallback: (code: Int) -> Unit

    /**
     * Read only in onCreate, so it must be set before the popup is created.
     */
    private var packageBean: RedFallPackageBean? = null

    private fun onCloseClick(view: View) {
        // Cancelled first so a running countdown cannot fire on a dismissed popup.
        timer?.cancel()
        dismiss()
        onCloseCallback(0)
    }

    override fun getImplLayoutId() = R.layout.dialog_red_fall_result

    override fun getMaxWidth(): Int {
        return DisplayUtils.getScreenWidth(App.mApp)
    }

    override
    fun beforeShow() {
        super.beforeShow()

        val layoutParams: ViewGroup.LayoutParams = popupContentView.layoutParams
        // Makes the content 100 pixels taller than the screen, e.g. a 1920-pixel screen gives a
        // height of 2020.
        layoutParams.height = DisplayUtils.getScreenHeight(App.mApp) + 100
        popupContentView.layoutParams = layoutParams
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        dialog?.let {

            // The !! throws if the dialog has no window.
            val lp: WindowManager.LayoutParams = it.window?.attributes!!
            lp.dimAmount = 0.7f
            it?.window?.attributes = lp
            it.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        // Sets the popup's own background color before the content is bound.
        setBackgroundColor(context.resources.getColor(R.color.color2190A0))
        binding = DataBindingUtil.bind(contentView)

        binding?.let {
            // Shows the red field of the bean as plain text.
            it.tvMoney.text = (packageBean?.red).toString()
            it.btnClose.setOnClickListener { view: View ->
                onCloseClick(view)
            }

        }

    }


    companion object {
        /** Shows what [bean] gave over [activity]; [onClose] gets 0 when the user closes it. */
        fun show(activity: Activity, bean: RedFallPackageBean?, onClose: (code: Int) -> Unit) =
            RedFallResultDialog(activity).also {
                // Both fields are set before show() so that onCreate and the close handler find
                // them.
                it.packageBean = bean
                it.onCloseCallback = onClose
                XPopup.Builder(activity).asCustom(it).show()
            }
    }
}
