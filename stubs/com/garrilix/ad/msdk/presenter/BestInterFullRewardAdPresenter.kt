// Stand-in for the mediation ad SDK's full-screen reward video presenter, which is an ad service:
// the video plays through the reward video stand-in and its callback hears when it was watched.
package com.garrilix.ad.msdk.presenter

import android.app.Activity
import unnamed.AdCallback
import unnamed.AdRequest

class BestInterFullRewardAdPresenter private constructor() {
    fun showAd(activity: Activity, request: AdRequest, callback: AdCallback) {
        RewardVideo.show(activity) { callback.onRewarded() }
    }

    companion object {
        private val instance = BestInterFullRewardAdPresenter()

        fun getInstance(activity: Activity): BestInterFullRewardAdPresenter = instance
    }
}
