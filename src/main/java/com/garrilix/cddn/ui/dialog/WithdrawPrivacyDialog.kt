/*
 * Shows a centered dialog from dialog_withdraw_confirm with two buttons. tvCancel runs
 * confirmCallback(true) and then dismisses. tvConfirm only dismisses, so the callback runs from
 * tvCancel alone.
 */
package com.garrilix.cddn.ui.dialog

import android.content.Context
import androidx.annotation.NonNull
import com.hjq.shape.view.ShapeTextView
import com.garrilix.cddn.R
import com.lxj.xpopup.core.CenterPopupView

class WithdrawPrivacyDialog(
    @NonNull context: Context,
    private val confirmCallback: (Boolean) -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_withdraw_confirm

    override fun getPopupHeight(): Int = 0

    override fun getPopupWidth(): Int = 0

    override fun onCreate() {
        super.onCreate()
        findViewById<ShapeTextView>(R.id.tvCancel).setOnClickListener {
            confirmCallback.invoke(true)
            dismiss()
        }
        findViewById<ShapeTextView>(R.id.tvConfirm).setOnClickListener {
            dismiss()
        }
    }
}
