/*
 * Shows a centered tips dialog from dialog_video_tips. Its tvConfirm button runs confirmCallback
 * and then dismisses, so the callback always runs before the dialog closes.
 */
package com.garrilix.cddn.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.NonNull
import com.hjq.shape.view.ShapeTextView
import com.garrilix.cddn.R
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class VideoTipsDialog(
    @NonNull context: Context,
    private val confirmCallback: () -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_video_tips

    override fun onCreate() {
        super.onCreate()
        findViewById<ShapeTextView>(R.id.tvConfirm).setOnClickListener {
            confirmCallback.invoke()
            dismiss()
        }
    }
}
