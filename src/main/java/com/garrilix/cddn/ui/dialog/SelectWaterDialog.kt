/*
 * Offers the fixed amounts as "ml" choices with the stored one marked; confirm saves the last
 * choice through AppConfig and then calls back.
 */
package com.garrilix.cddn.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import unnamed.AppConfig

/** Chooses the amount of one drink (ml); confirm stores it as "SELECT_DRINK_WATER". */
@SuppressLint("ViewConstructor")
class SelectWaterDialog(context: Context, private val onConfirm: () -> Unit) :
    CommonDialog(context, "选择饮用量", "", true, {}) {

    private var amount = AppConfig.getString("SELECT_DRINK_WATER", "50")

    override fun onCreate() {
        super.onCreate()
        // Tapping "250ml" sets amount to "250"; a stored value outside AMOUNTS, such as "75",
        // marks no choice and is saved back unchanged if nothing is tapped.
        addChoices(AMOUNTS.map { "${it}ml" }, "${amount}ml") { amount = it.removeSuffix("ml") }
        findViewById<android.widget.TextView>(com.garrilix.cddn.R.id.tvConfirm).setOnClickListener {
            AppConfig.putString("SELECT_DRINK_WATER", amount)
            // The amount is saved before this call, so the callback already reads the new value.
            onConfirm()
            dismiss()
        }
    }

    companion object {
        val AMOUNTS = listOf(50, 100, 150, 200, 250, 300, 350, 400, 500)
    }
}
