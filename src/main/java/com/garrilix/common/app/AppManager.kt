/*
 * Keeps a list of live activities, adding each one when it is created and removing it when it is
 * destroyed; App.onCreate registers the single instance for these callbacks.
 */
package com.garrilix.common.app

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** The app's open activities; [exit] closes them all. */
class AppManager private constructor() : Application.ActivityLifecycleCallbacks {

    /**
     * Holds each activity until its onActivityDestroyed runs.
     */
    private val activities = ArrayList<Activity>()

    fun exit() {
        // Finishing works on a copy, so removals made by onActivityDestroyed cannot disturb the
        // loop.
        activities.toList().forEach { it.finish() }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        private val instance = AppManager()

        @JvmStatic
        fun getInstance(): AppManager = instance
    }
}
