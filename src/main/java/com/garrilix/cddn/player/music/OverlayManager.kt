/*
 * Adds views on top of an activity's content area, can fade them in, and removes them when that
 * activity is destroyed. Each instance registers its own ActivityLifecycleWatcher on the
 * application and becomes its listener. It therefore hears destroy events for every activity and
 * filters for the one it holds weakly in activityRef. Views added through addOverlay are
 * remembered in attachedViews for that cleanup.
 */
package com.garrilix.cddn.player.music

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import java.lang.ref.WeakReference

class OverlayManager(activity: Activity) : ActivityLifecycleWatcher.ActivityListener {

    private val attachedViews = mutableListOf<View>()

    init {
        ActivityLifecycleWatcher()
            .register(activity.application)
            .setCallback(this)
    }

    /**
     * Returns null once the activity has been collected, so addOverlay and onDestroyed then do
     * nothing.
     */
    private fun findContentGroup(): ViewGroup? {
        val window =
            activityRef.get()?.window ?: return null
        return window.decorView?.findViewById(android.R.id.content)
    }

    fun addOverlay(view: View, animate: Boolean) {
        val group = findContentGroup() ?: return
        if (animate) {
            view.alpha = 1f
            //等待View Attached到窗口之后才开始动画
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    view.removeOnAttachStateChangeListener(this)
                    val animation = AlphaAnimation(0f, 1f).apply {
                        duration = 1000
                    }
                    animation.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {

                        }

                        override fun onAnimationEnd(animation: Animation?) {
                            view.alpha = 1f
                        }

                        override fun onAnimationRepeat(animation: Animation?) {

                        }
                    })
                    view.startAnimation(animation)
                }

                override fun onViewDetachedFromWindow(v: View) {
                    view.clearAnimation()
                }
            })
        }
        group.addView(view)
        attachedViews.add(view)
    }

    var activityRef = WeakReference(activity)

    override fun onResumed(activity: Activity) {

    }

    override fun onDestroyed(activity: Activity) {
        // Destroy events arrive for every activity in the application, so only the one this
        // manager was built for is handled.
        if (activity != activityRef.get())
            return
        val group = findContentGroup() ?: return
        for (v in attachedViews)
            if (v.parent != null) {
                group.removeView(v)
            }
    }
}
