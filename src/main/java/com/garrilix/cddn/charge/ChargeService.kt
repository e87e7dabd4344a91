/*
 * Turns power broadcasts into EventBus posts from inside a started service. onCreate registers the
 * receiver for connect, disconnect and battery-change actions, and onDestroy unregisters it, so
 * events flow only while the service instance exists. lastStatus carries the previous battery
 * status from one broadcast to the next.
 */
package com.garrilix.cddn.charge

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.IBinder
import com.garrilix.common.bean.walk.BatteryChangeEvent
import org.greenrobot.eventbus.EventBus

/**
 * Watches the power: posts a [BatteryChangeEvent] with the battery's status when power is connected
 * (CHARGING), disconnected (DISCHARGING) or the battery becomes full (FULL), and opens the charging
 * animation screen when power is connected.
 */
class ChargeService : Service() {

    /**
     * Previous EXTRA_STATUS seen. The value -1 means none yet, so the first FULL broadcast always
     * posts.
     */
    private var lastStatus = -1

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                Intent.ACTION_POWER_CONNECTED -> {
                    post(BatteryManager.BATTERY_STATUS_CHARGING)
                    // startActivity is called on the service, which is not an Activity context, so
                    // launching needs FLAG_ACTIVITY_NEW_TASK.
                    startActivity(Intent(context, ChargeAnimActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
                Intent.ACTION_POWER_DISCONNECTED -> post(BatteryManager.BATTERY_STATUS_DISCHARGING)
                Intent.ACTION_BATTERY_CHANGED -> {
                    val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
                    // Posts FULL only when the status moves into it. For statuses CHARGING, FULL,
                    // FULL, CHARGING, FULL, only the first and last FULL post. The sticky battery
                    // broadcast delivered at registration counts too, so a battery that is already
                    // full posts once at start.
                    if (status == BatteryManager.BATTERY_STATUS_FULL && lastStatus != status) post(status)
                    lastStatus = status
                }
            }
        }
    }

    private fun post(status: Int) {
        EventBus.getDefault().post(BatteryChangeEvent(status, true))
    }

    override fun onCreate() {
        super.onCreate()
        registerReceiver(receiver, IntentFilter().apply {
            addAction(Intent.ACTION_POWER_CONNECTED)
            addAction(Intent.ACTION_POWER_DISCONNECTED)
            addAction(Intent.ACTION_BATTERY_CHANGED)
        })
    }

    override fun onDestroy() {
        unregisterReceiver(receiver)
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        @JvmStatic
        fun startService(context: Context) {
            context.startService(Intent(context, ChargeService::class.java))
        }
    }
}
