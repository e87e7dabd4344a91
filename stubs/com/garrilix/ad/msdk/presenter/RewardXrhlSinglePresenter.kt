// Stand-in for the mediation ad SDK's new-user reward-video presenter, which is an ad service: one
// per process, nothing to preload.
package com.garrilix.ad.msdk.presenter

import android.app.Activity

class RewardXrhlSinglePresenter private constructor() {
    companion object {
        private val instance = RewardXrhlSinglePresenter()

        fun getInstance(activity: Activity): RewardXrhlSinglePresenter = instance
    }
}
