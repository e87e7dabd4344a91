// Stand-in for the mediation ad SDK's reward video, which is an ad service: no video plays, and the
// reward counts as earned as soon as the main thread is free.
package com.garrilix.ad.msdk.presenter

import android.app.Activity
import android.os.Handler
import android.os.Looper

object RewardVideo {
    fun show(activity: Activity, onRewarded: () -> Unit) {
        Handler(Looper.getMainLooper()).post(onRewarded)
    }
}
