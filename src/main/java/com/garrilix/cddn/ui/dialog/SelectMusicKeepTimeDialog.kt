/*
 * Shows the given labels as choices with none marked and remembers the last one tapped; confirm
 * passes that choice to the callback and then closes.
 */
package com.garrilix.cddn.ui.dialog

import android.annotation.SuppressLint
import android.content.Context

/** Chooses how the music plays: one of [labels], handed to [onSelectInterface] on confirm. */
@SuppressLint("ViewConstructor")
class SelectMusicKeepTimeDialog(
    context: Context,
    private val labels: Array<String>,
    private val onSelectInterface: (String) -> Unit
) : CommonDialog(context, "播放模式", "", true, {}) {

    private var selected: String? = null

    override fun onCreate() {
        super.onCreate()
        addChoices(labels.toList(), null) { selected = it }
        // Set after super.onCreate so it replaces the base dialog's confirm listener; if no choice
        // was tapped, confirm just closes without calling back.
        findViewById<android.widget.TextView>(com.garrilix.cddn.R.id.tvConfirm).setOnClickListener {
            selected?.let(onSelectInterface)
            dismiss()
        }
    }
}
