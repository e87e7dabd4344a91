/*
 * A centred popup for running out of lives. The free-lives button calls onFreeEnergy and leaves
 * the popup shown, while the close button only dismisses it.
 */
package com.garrilix.answer.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import com.garrilix.answer.R
import com.lxj.xpopup.core.CenterPopupView

/** Out of lives: offers free ones; [onFreeEnergy] asks for them. */
@SuppressLint("ViewConstructor")
class EnergyOverDialog(activity: Activity, private val onFreeEnergy: () -> Unit) : CenterPopupView(activity) {
    override fun getImplLayoutId(): Int = R.layout.dialog_energy_over

    override fun onCreate() {
        super.onCreate()
        // No dismiss here, so the caller decides whether the popup stays open.
        findViewById<View>(R.id.btnFreeEnergy).setOnClickListener { onFreeEnergy() }
        findViewById<View>(R.id.btnClose).setOnClickListener { dismiss() }
    }
}
