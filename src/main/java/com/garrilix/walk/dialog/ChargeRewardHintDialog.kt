/*
 * Centered hint popup from a fixed layout: tapping the OK button runs the supplied callback first
 * and then dismisses, so the callback runs while the popup is still showing.
 */
package com.garrilix.walk.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.annotation.NonNull
import com.garrilix.walk.R
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class ChargeRewardHintDialog(
    @NonNull context: Context,
    private val confirmCallback: Runnable
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_charge_reawrd_hint

    override fun getPopupWidth(): Int = 0

    override fun getPopupHeight(): Int  = 0

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.ok_btn).setOnClickListener {
            confirmCallback.run()
            dismiss()
        }
    }
}
