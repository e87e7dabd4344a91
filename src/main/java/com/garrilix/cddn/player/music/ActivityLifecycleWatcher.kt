/*
 * Forwards two activity lifecycle events, resume and destroy, for every activity in the
 * application to one optional ActivityListener, and ignores the other events. Callers chain
 * setCallback and register. Events that arrive while no callback is set are dropped, because
 * callback is null.
 */
package com.garrilix.cddn.player.music

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityLifecycleWatcher : Application.ActivityLifecycleCallbacks {
    interface ActivityListener {
        fun onResumed(activity: Activity)

        fun onDestroyed(activity: Activity)
    }

    /**
     * Only one listener is held, so a later setCallback replaces the earlier one.
     */
    private var callback: ActivityListener? = null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        callback?.onResumed(activity)
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        callback?.onDestroyed(activity)
    }

    fun setCallback(callback: ActivityListener): ActivityLifecycleWatcher {
        this.callback = callback
        return this
    }

    fun register(context: Application): ActivityLifecycleWatcher {
        context.registerActivityLifecycleCallbacks(this)
        return this
    }
}
