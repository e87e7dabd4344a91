/*
 * Shows a title and an amount of gold in a dialog. When the dialog goes away, it posts a
 * RefreshHomeEvent for the stored position and then calls the optional close callback.
 */
package com.garrilix.walk.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.garrilix.common.bean.walk.RefreshHomeEvent
import com.garrilix.walk.R
import org.greenrobot.eventbus.EventBus

/** Shows gold won under a title; closing it refreshes the home page for the reward's position. */
class ShowGoldDialogFragment : DialogFragment() {
    private var point: String? = null
    private var position = 0
    private var title = ""
    private var onClose: (() -> Unit)? = null

    /** [double] and [did] are the caller's own. */
    fun setData(point: String?, position: Int, double: Boolean, title: String, did: String) {
        // These values are read only in onCreateView, so calls made after the view exists do not
        // change the text shown.
        this.point = point
        this.position = position
        this.title = title
    }

    fun setOnCloseListener(listener: () -> Unit) {
        onClose = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_show_gold, container, false).apply {
            findViewById<TextView>(R.id.tvTitle).text = title
            findViewById<TextView>(R.id.tvGold).text = "+${point}金币"
            findViewById<View>(R.id.btnClose).setOnClickListener { dismiss() }
        }

    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        // Runs on any dismissal, through the button or otherwise, so the refresh is posted each
        // time the dialog closes.
        EventBus.getDefault().post(RefreshHomeEvent(position))
        onClose?.invoke()
    }

    companion object {
        fun newInstance() = ShowGoldDialogFragment()
    }
}
