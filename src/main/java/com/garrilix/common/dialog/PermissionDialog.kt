/*
 * Keeps a title, message and callback set in advance, then show builds a platform alert and
 * reports the user's button choice to that callback.
 */
package com.garrilix.common.dialog

import android.app.AlertDialog
import android.content.Context
import unnamed.PermissionCallback

/** Asks the user first whether a permission may be requested. */
class PermissionDialog(private val context: Context) {

    /**
     * Null until setListener; both buttons call it with a safe call, so a choice made without one
     * reaches nobody.
     */
    private var listener: PermissionCallback? = null
    private var title = ""
    private var content = ""

    fun setListener(listener: PermissionCallback) {
        this.listener = listener
    }

    fun setTitle(title: String) {
        this.title = title
    }

    fun setContent(content: String) {
        this.content = content
    }

    fun show() {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(content)
            .setPositiveButton("允许") { _, _ -> listener?.onAccepted() }
            .setNegativeButton("拒绝") { _, _ -> listener?.onDenied() }
            .show()
    }
}
