/*
 * Shows every bulletin line joined into one single-line text that scrolls sideways;
 * setBulletinData replaces the text and starts the scroll.
 */
package com.garrilix.walk.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The winners' bulletin: one line that scrolls through all of them. */
class TxBulletinView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    init {
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        // -1 repeats the scroll forever.
        marqueeRepeatLimit = -1
    }

    fun setBulletinData(lines: List<String>) {
        text = lines.joinToString("      ")
        // A marquee scrolls only while its view is selected.
        isSelected = true
    }
}
