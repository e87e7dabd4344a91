package com.garrilix.cddn.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.garrilix.cddn.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * A centred dialog with a title, a text, optional choices and cancel/confirm: the base of the app's
 * small dialogs. [onConfirm] runs on confirm, then the dialog closes.
 */
@SuppressLint("ViewConstructor")
open class CommonDialog(
    context: Context,
    private val title: String,
    private val content: String,
    private val showCancel: Boolean = true,
    private val onConfirm: () -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_common

    protected val options: LinearLayout get() = findViewById(R.id.llOptions)

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvTitle).text = title
        findViewById<TextView>(R.id.tvContent).apply {
            text = content
            visibility = if (content.isEmpty()) View.GONE else View.VISIBLE
        }
        findViewById<TextView>(R.id.tvCancel).apply {
            visibility = if (showCancel) View.VISIBLE else View.GONE
            setOnClickListener { dismiss() }
        }
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            onConfirm()
            dismiss()
        }
    }

    /** Adds [labels] as choices; a tap marks one and hands it to [onChoose]. */
    protected fun addChoices(labels: List<String>, selected: String?, onChoose: (String) -> Unit) {
        val views = labels.map { label ->
            TextView(context).apply {
                text = label
                setPadding(24, 24, 24, 24)
                setBackgroundResource(R.drawable.bg_select_item)
                isSelected = label == selected
            }
        }
        views.forEach { view ->
            view.setOnClickListener {
                views.forEach { it.isSelected = it === view }
                onChoose(view.text.toString())
            }
            options.addView(view)
        }
    }
}
