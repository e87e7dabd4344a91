/*
 * Tests the charging features of MainActivity against ServerRule's station lists and media files.
 * The station test changes the city picker's wheels and reads the adapter's data. The power test
 * starts ChargeService, sends a power broadcast and follows the resulting EventBus event into
 * ChargeAnimActivity. It checks that the global music player pauses while the charging video plays
 * and resumes afterwards. The prompt test binds MusicService directly and checks which configured
 * voice URL it plays for each battery status.
 */
package com.garrilix.cddn

import android.content.ComponentName
import android.content.Intent
import android.os.BatteryManager
import android.widget.NumberPicker
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.cddn.charge.ChargeAnimActivity
import com.garrilix.cddn.charge.ChargeService
import com.garrilix.cddn.charge.ToolChargeAnimFragment
import com.garrilix.cddn.player.music.GlobalMusicPlayer
import com.garrilix.common.model.callshow.SoundTypeListBean
import com.garrilix.cddn.ui.adapter.ToolMapAdapter
import com.garrilix.common.bean.walk.BatteryChangeEvent
import com.garrilix.common.network.ServerRule
import com.garrilix.common.network.waitUntil
import com.garrilix.mvvm.music.MusicService
import com.garrilix.mvvm.music.MusicServiceHolder
import com.google.android.exoplayer2.Player
import com.garrilix.player.video.MediaPlayerHolder
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

    /**
     * Reads the names from the adapter's data rather than from views, so rows off screen are
     * included too.
     */
    private fun stationNames(activity: MainActivity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.rvMap)
        return (list.adapter as ToolMapAdapter).data.map { it.name }
    }

    /**
     * Opens the address picker and sets the second wheel (city) and the third wheel (district),
     * leaving the first one as it is. It then confirms with "确定".
     */
    private fun pickCity(activity: MainActivity, cityIndex: Int, districtIndex: Int) {
        activity.findViewById<android.view.View>(R.id.tvCityName).performClick()
        idle()
        val popup = ShadowDialog.getLatestDialog().window!!.decorView
        popup.all<NumberPicker>()[1].value = cityIndex
        popup.all<NumberPicker>()[2].value = districtIndex
        popup.clickText("确定")
    }

    @Test
    fun stationsOfThePickedDistrictAreListed() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        assertEquals(listOf("天河区充电站(体育中心)", "珠江新城充电站"), stationNames(activity))
        // City 0 with district 1 lists one station, and the label joins province, city and
        // district.
        pickCity(activity, 0, 1)
        assertEquals(listOf("越秀公园充电站"), stationNames(activity))
        assertEquals("广东省广州市越秀区", activity.findViewById<android.widget.TextView>(R.id.tvCityName).text.toString())

        pickCity(activity, 1, 0)
        assertEquals(listOf("南山科技园充电站"), stationNames(activity))
        // A district with no stations empties the list and shows a toast instead.
        pickCity(activity, 0, 2)
        assertTrue(stationNames(activity).isEmpty())
        assertEquals("该位置没有发现充电站", ShadowToast.getTextOfLatestToast())
    }

    /** A clip as the sound: its clock runs in the test's time, while the silent sounds end at once here. */
    private fun sound(id: String) = SoundTypeListBean.Result.Data.Data_2().apply {
        // The clip is served by the rule's server, under media/ by id.
        this.id = id; title = id; audiourl = serverRule.server.baseUrl() + "media/$id.mp4"
    }

    @Test
    fun powerOpensTheAnimationScreenOverTheMusicAndUnpluggingClosesIt() {
        val app = RuntimeEnvironment.getApplication()
        // The animation screen reads its video file and loop flag from AppConfig, so both must be
        // set before the power event.
        AppConfig.putString("KEY_BATTERY_CHARGE_ANIM_FILE", serverRule.server.baseUrl() + "media/v1.mp4")
        AppConfig.putBoolean("KEY_BATTERY_VIDEO_ISLOOP", false)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        GlobalMusicPlayer.playSound(app, sound("s1"))
        GlobalMusicPlayer.setPlaying()
        // Music must actually be playing first, so the test can show that the video pauses it and
        // resumes it later.
        waitUntil { GlobalMusicPlayer.isPlaying() }

        val events = ArrayList<BatteryChangeEvent>()
        // Records the BatteryChangeEvent that ChargeService posts, so the test can check the
        // status it derived from the broadcast.
        val watcher = object { @org.greenrobot.eventbus.Subscribe fun on(e: BatteryChangeEvent) { events.add(e) } }
        EventBus.getDefault().register(watcher)
        // The service must exist before the broadcast, or ACTION_POWER_CONNECTED has no receiver.
        Robolectric.buildService(ChargeService::class.java).create()
        app.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
        idle()
        EventBus.getDefault().unregister(watcher)
        // Exactly one event is posted, with status CHARGING, and the service starts
        // ChargeAnimActivity.
        assertEquals(BatteryManager.BATTERY_STATUS_CHARGING, events.single().status)
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(ChargeAnimActivity::class.java.name, opened.component!!.className)

        // Starts the screen with the intent the service sent. The fragment's private video player
        // is read by reflection.
        val screen = Robolectric.buildActivity(ChargeAnimActivity::class.java, opened).setup()
        val video = ToolChargeAnimFragment::class.java.getDeclaredField("videoPlayer").apply { isAccessible = true }
            .get(screen.get().supportFragmentManager.fragments.single()) as MediaPlayerHolder
        waitUntil { video.isPlaying }
        // KEY_BATTERY_VIDEO_ISLOOP set to false gives REPEAT_MODE_OFF.
        assertEquals(Player.REPEAT_MODE_OFF, video.repeatMode)
        // While the video plays, the music player's play request is withdrawn.
        assertFalse(GlobalMusicPlayer.getExoPlayer().isPlayRequested())
        // A discharging event closes the screen.
        EventBus.getDefault().post(BatteryChangeEvent(BatteryManager.BATTERY_STATUS_DISCHARGING, true))
        idle()
        assertTrue(screen.get().isFinishing)
        // Once the screen is destroyed, the music is requested again.
        screen.pause().stop().destroy()
        assertTrue(GlobalMusicPlayer.getExoPlayer().isPlayRequested())

        // After the screen is gone, a new sound still plays, and the current track becomes s2.
        GlobalMusicPlayer.playSound(app, sound("s2"))
        GlobalMusicPlayer.setPlaying()
        waitUntil { GlobalMusicPlayer.isPlaying() && GlobalMusicPlayer.getExoPlayer().getCurrentData()!!.musicUrl.endsWith("s2.mp4") }
    }

    @Test
    fun batteryEventsPlayTheChosenPrompt() {
        val app = RuntimeEnvironment.getApplication()
        // Creates MusicService and registers its binder for bindService. This way the app's
        // binding reaches this instance, and MusicServiceHolder exposes it.
        val service = Robolectric.buildService(MusicService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MusicService::class.java), service.onBind(null))
        // Each battery status has its own voice URL, served by the rule's server.
        AppConfig.putString("BATTERY_CHARGING_CONNECT_VOICE", serverRule.server.baseUrl() + "media/s1.wav")
        AppConfig.putString("BATTERY_CHARGING_FULL_VOICE", serverRule.server.baseUrl() + "media/s2.wav")
        AppConfig.putString("BATTERY_CHARGING_DISCONNECT_VOICE", serverRule.server.baseUrl() + "media/s3.wav")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        val binder = MusicServiceHolder.binder!!

        // Each posted status must switch the binder to its own URL: CHARGING plays s1, FULL plays
        // s2 and DISCHARGING plays s3.
        EventBus.getDefault().post(BatteryChangeEvent(BatteryManager.BATTERY_STATUS_CHARGING, true))
        idle()
        assertEquals(serverRule.server.baseUrl() + "media/s1.wav", binder.currentUrl)
        EventBus.getDefault().post(BatteryChangeEvent(BatteryManager.BATTERY_STATUS_FULL, true))
        idle()
        assertEquals(serverRule.server.baseUrl() + "media/s2.wav", binder.currentUrl)
        EventBus.getDefault().post(BatteryChangeEvent(BatteryManager.BATTERY_STATUS_DISCHARGING, true))
        idle()
        assertEquals(serverRule.server.baseUrl() + "media/s3.wav", binder.currentUrl)
    }
}
