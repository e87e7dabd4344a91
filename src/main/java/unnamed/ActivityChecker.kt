package unnamed

import android.app.Activity

/** Whether an activity can still show views. */
object ActivityChecker {
    fun isAlive(activity: Activity): Boolean = !activity.isFinishing && !activity.isDestroyed
}
