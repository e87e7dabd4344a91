package com.garrilix.cddn.jobs

import android.content.ComponentName
import android.content.Intent
import android.os.BatteryManager
import android.widget.NumberPicker
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.cddn.MainActivity
import com.garrilix.cddn.R
import com.garrilix.cddn.charge.ChargeAnimActivity
import com.garrilix.cddn.charge.ChargeService
import com.garrilix.cddn.ui.adapter.ToolMapAdapter
import com.garrilix.cddn.ui.fragment.ToolSoundMainFragment
import com.garrilix.common.app.appViewModel
import com.garrilix.common.bean.walk.BatteryChangeEvent
import com.garrilix.common.network.ServerRule
import com.garrilix.mvvm.music.MusicService
import com.garrilix.mvvm.music.MusicServiceHolder
import com.google.android.exoplayer2.Player
import com.garrilix.player.video.MediaPlayerHolder
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.AppConfig

@RunWith(RobolectricTestRunner::class)
class ChargingTest {
    @get:Rule
    val serverRule = ServerRule()

    private fun stationNames(activity: MainActivity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.rvMap)
        return (list.adapter as ToolMapAdapter).data.map { it.name }
    }

    private fun pickCity(activity: MainActivity, cityIndex: Int) {
        activity.findViewById<android.view.View>(R.id.tvCityName).performClick()
        idle()
        val popup = ShadowDialog.getLatestDialog().window!!.decorView
        popup.all<NumberPicker>()[1].value = cityIndex
        popup.clickText("确定")
    }

    @Test
    fun stationsOfThePickedCityAreListed() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        assertEquals(3, stationNames(activity).size)
        pickCity(activity, 1)
        assertEquals(listOf("南山科技园充电站", "福田中心区充电站"), stationNames(activity))
        assertEquals("广东省深圳市南山区", activity.findViewById<android.widget.TextView>(R.id.tvCityName).text.toString())

        pickCity(activity, 2)
        assertTrue(stationNames(activity).isEmpty())
        assertEquals("该位置没有发现充电站", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun powerOpensTheAnimationScreenAndUnpluggingClosesIt() {
        val app = RuntimeEnvironment.getApplication()
        AppConfig.putString("KEY_BATTERY_CHARGE_ANIM_FILE", serverRule.server.baseUrl() + "media/v1.mp4")
        AppConfig.putBoolean("KEY_BATTERY_VIDEO_ISLOOP", false)
        val events = ArrayList<BatteryChangeEvent>()
        val watcher = object { @org.greenrobot.eventbus.Subscribe fun on(e: BatteryChangeEvent) { events.add(e) } }
        EventBus.getDefault().register(watcher)
        Robolectric.buildService(ChargeService::class.java).create()
        app.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
        idle()
        EventBus.getDefault().unregister(watcher)
        assertEquals(BatteryManager.BATTERY_STATUS_CHARGING, events.single().status)
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(ChargeAnimActivity::class.java.name, opened.component!!.className)

        val screen = Robolectric.buildActivity(ChargeAnimActivity::class.java, opened).setup().get()
        idle()
        assertEquals(Player.REPEAT_MODE_OFF, MediaPlayerHolder.getInstance(app).repeatMode)
        EventBus.getDefault().post(BatteryChangeEvent(BatteryManager.BATTERY_STATUS_DISCHARGING, true))
        idle()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun batteryEventsPlayTheChosenPrompt() {
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(MusicService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MusicService::class.java), service.onBind(null))
        AppConfig.putString("BATTERY_CHARGING_CONNECT_VOICE", serverRule.server.baseUrl() + "media/s1.wav")
        AppConfig.putString("BATTERY_CHARGING_FULL_VOICE", serverRule.server.baseUrl() + "media/s2.wav")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        appViewModel.selectedTab.value = 1
        idle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("tab1") is ToolSoundMainFragment)
        val binder = MusicServiceHolder.binder!!

        EventBus.getDefault().post(BatteryChangeEvent(BatteryManager.BATTERY_STATUS_CHARGING, true))
        idle()
        assertEquals(serverRule.server.baseUrl() + "media/s1.wav", binder.currentUrl)
        EventBus.getDefault().post(BatteryChangeEvent(BatteryManager.BATTERY_STATUS_FULL, true))
        idle()
        assertEquals(serverRule.server.baseUrl() + "media/s2.wav", binder.currentUrl)
        EventBus.getDefault().post(BatteryChangeEvent(BatteryManager.BATTERY_STATUS_DISCHARGING, true))
        idle()
        assertEquals(null, binder.currentUrl)
    }
}
