/*
 * Full-screen chooser for what to do with one sound item: cancel, set it as the call ring through
 * a web page, or open MusicChargeSettingDialog to assign it to charging events. Each choice closes
 * this popup and reports to the caller, false for cancel and true for either setting path. The
 * true is sent as soon as a path starts, not when the setting completes.
 */
package com.garrilix.cddn.ui.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.hjq.shape.view.ShapeTextView
import com.garrilix.cddn.R
import com.garrilix.common.model.callshow.SoundTypeListBean
import com.garrilix.common.webview.WebViewActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView

/**
 * 铃声设置选择
 *
 */
class MusicSettingSelectDialog(
    context: Context,
    private val data: SoundTypeListBean.Result.Data.Data_2,
    private val confirmCallback: ((Boolean) -> Unit),
) : FullScreenPopupView(context) {
    /**
     * Kept so the charge-setting popup can be built with the same context after this one is told
     * to dismiss.
     */
    private val popupContext: Context = context

    override fun getPopupWidth(): Int {
        return 0
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_music_setting_select
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ShapeTextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
            confirmCallback.invoke(false)
        }
        findViewById<ShapeTextView>(R.id.callRingTv).setOnClickListener {
            dismiss()
            confirmCallback.invoke(true)
            openRingUrl()
        }
        findViewById<ShapeTextView>(R.id.chargeRingTv).setOnClickListener {
            // The child dialog's callback is empty, so whether the user confirms or cancels the
            // charge settings never reaches this dialog's caller.
            val popupView =
                XPopup.Builder(popupContext)
                    .asCustom(
                        MusicChargeSettingDialog(
                            popupContext,
                            data
                        ) {
                        }
                    )
            popupView.show()
            dismiss()
            confirmCallback.invoke(true)
        }
    }

    private fun openRingUrl() {
        // An empty or null ringUl leaves the call-ring path doing nothing beyond closing and
        // reporting true.
        if (TextUtils.isEmpty(data.ringUl)) {
            return
        }
        val url = data.ringUl
        val intent = Intent(context, WebViewActivity::class.java).apply {
            val bundle = Bundle()
            bundle.putString(WebViewActivity.KEY_URL, url)
            bundle.putString(WebViewActivity.KEY_TITLE, "设置铃声")
            putExtras(bundle)
        }
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, so the
        // flag is added only in that case.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    override fun getPopupHeight(): Int {
        return 0
    }
}
