/*
 * Lets threads wait until AppLog has a non-empty device id. The companion object is an AppLog data
 * observer, and two of its callbacks, onIdLoaded and onRemoteIdGet, send the same check. Once
 * AppLog.getDid() is non-empty, the check unregisters the observer and wakes every thread waiting
 * on condition. A waiter must await condition while holding lock. A signal sent before a thread
 * begins waiting is not stored, so the did should be checked under lock before awaiting.
 */
package com.bytedance.pangrowthsdk.luckycat.repackage

import android.util.Log
import com.bytedance.applog.AppLog
import com.bytedance.applog.IDataObserver
import org.json.JSONObject
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

class DidWaiter : DidInterceptor {

    /**
     * The companion registers itself as an AppLog observer when it is first initialised; threads
     * waiting on condition are woken from onIdLoaded or onRemoteIdGet.
     */
    companion object DidObserver : IDataObserver {

        init {
            Log.d("Wait4DidInterceptor", "init")
            AppLog.addDataObserver(this)
        }

        val lock = ReentrantLock()

        // Signalled once a non-empty device id is available
        val condition: Condition = lock.newCondition()

        private fun onDidAvailable() {
            // An empty did returns early and leaves the observer registered, so a later id
            // callback can try again.
            if (AppLog.getDid().isEmpty()) {
                return
            }

            // Unregistering first means at most one successful check signals the waiters.
            AppLog.removeDataObserver(this)

            // Condition.signalAll needs the lock to be held by the calling thread.
            lock.lock()
            try {
                condition.signalAll()
            } catch (ex: Exception) {
            }
            lock.unlock()
        }

        override fun onRemoteConfigGet(success: Boolean, config: JSONObject?) {

        }

        override fun onAbVidsChange(normalAbvids: String?, outerAbVids: String?) {

        }

        /**
         * Both callbacks ignore their arguments and read the did from AppLog.getDid() instead.
         */
        override fun onRemoteIdGet(changed: Boolean, oldDid: String?, newDid: String?, oldIid: String?, newIid: String?, oldSsid: String?, newSsid: String?) {
            onDidAvailable()
        }

        override fun onIdLoaded(deviceId: String?, iid: String?, ssid: String?) {
            onDidAvailable()
        }

        override fun onRemoteAbConfigGet(success: Boolean, config: JSONObject?) {

        }
    }
}
