package com.garrilix.player.video

import android.content.Context
import com.garrilix.common.app.App

/** The app's context, for the players made outside a page. */
object GlobalContextHolder {
    val globalContext: Context get() = App.mApp
}
