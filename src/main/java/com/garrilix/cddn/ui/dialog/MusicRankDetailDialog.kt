/*
 * Centered popup that shows the given text in tvContent and, on confirm, runs the callback and
 * then closes.
 */
package com.garrilix.cddn.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.hjq.shape.view.ShapeTextView
import com.garrilix.cddn.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * 铃声排行榜详情
 *
 */
@SuppressLint("ViewConstructor")
class MusicRankDetailDialog(
    context: Context,
    private val content: String,
    private val confirmCallback: (() -> Unit),
) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_music_rank_detail
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvContent).text = content
        // No other handler here invokes the callback, so it fires only through this button.
        findViewById<ShapeTextView>(R.id.tvConfirm).setOnClickListener {
            confirmCallback.invoke()
            dismiss()
        }
    }
}
