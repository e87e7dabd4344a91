/*
 * A centred popup for the limited activity that passes its three buttons to a Callback. Action and
 * rules report the click and keep the popup shown. Close dismisses the popup, then calls onCancel.
 */
package com.garrilix.answer.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import com.garrilix.answer.R
import com.lxj.xpopup.core.CenterPopupView

/** The limited activity: join it, read its rules, or close. */
@SuppressLint("ViewConstructor")
class LimitedActivityDialog(activity: Activity, private val callback: Callback) : CenterPopupView(activity) {
    interface Callback {
        fun onActionClick()
        fun onRulesClick()
        fun onCancel()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_limited_activity

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.btnAction).setOnClickListener { callback.onActionClick() }
        findViewById<View>(R.id.btnRules).setOnClickListener { callback.onRulesClick() }
        findViewById<View>(R.id.btnClose).setOnClickListener {
            // Dismissing before onCancel means the callback runs with the popup already closing.
            dismiss()
            callback.onCancel()
        }
    }
}
