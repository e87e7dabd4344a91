/*
 * Puts a 24-hour TimePicker into the base dialog's options area and replaces the confirm action
 * with one that reports the picked time and closes.
 */
package com.garrilix.cddn.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TimePicker
import java.util.Locale

/** Chooses a reminder time; confirm hands it on as "HH:mm". */
@SuppressLint("ViewConstructor")
class SelectNotifyTimeDialog(context: Context, private val onSelected: (time: String) -> Unit) :
    CommonDialog(context, "选择提醒时间", "", true, {}) {

    override fun onCreate() {
        super.onCreate()
        val picker = TimePicker(context).apply { setIs24HourView(true) }
        options.addView(picker)
        findViewById<android.widget.TextView>(com.garrilix.cddn.R.id.tvConfirm).setOnClickListener {
            // Both fields are zero-padded to two digits, so 7:05 becomes "07:05", and Locale.US
            // keeps the digits ASCII whatever the device locale.
            onSelected(String.format(Locale.US, "%02d:%02d", picker.hour, picker.minute))
            dismiss()
        }
    }
}
