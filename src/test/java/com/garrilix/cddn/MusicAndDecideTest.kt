/*
 * Tests the music tab's grid and its player page, with tracks listed from ServerRule and played
 * through the global player. musicGrid opens the grid and returns an opener that launches the
 * player activity for a row. The tests check timed play modes and tracks whose playback fails.
 * They also check that the decide tab loads a local page with its JavaScript bridge.
 */
package com.garrilix.cddn

import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.cddn.music.GlobalMusicPlayerHuaWei
import com.garrilix.cddn.ui.adapter.ToolMainBottomMusicAdapter
import com.garrilix.cddn.ui.fragment.ToolDecideJsInterface
import com.garrilix.cddn.ui.fragment.ToolMusicPlayHuaWeiFragment
import com.garrilix.cddn.viewmodel.ToolMusicPlayHuaWeiViewModel
import com.garrilix.common.app.appViewModel
import com.garrilix.common.network.ServerRule
import com.garrilix.common.network.waitUntil
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import android.media.MediaPlayer
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MusicAndDecideTest {
    @get:Rule
    val serverRule = ServerRule()

    /** The music tab's grid once its list has loaded, and a way to open a row's player from it. */
    private fun musicGrid(): Pair<RecyclerView, (Int) -> ToolMusicPlayHuaWeiFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        appViewModel.selectedTab.value = 3
        val grid = activity.findViewById<RecyclerView>(R.id.rvBottomMusic)
        waitUntil { (grid.adapter?.itemCount ?: 0) > 0 }
        return grid to { position ->
            grid.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            idle()
            val page = Robolectric.buildActivity(BaseReplaceFragmentActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
            idle()
            page.supportFragmentManager.fragments.filterIsInstance<ToolMusicPlayHuaWeiFragment>().single()
        }
    }

    @Test
    fun musicGridOpensItsPlayerAndATimedModeEndsPlayback() {
        val (grid, open) = musicGrid()
        val items = (grid.adapter as ToolMainBottomMusicAdapter).data
        // Rows of itemType 0 are section headers, one for each level. Together with the tracks
        // there are 12 rows.
        assertEquals(listOf("精选", "入门", "进阶"), items.filter { it.itemType == 0 }.map { it.level })
        assertEquals(12, items.size)
        val player = open(1)
        // Opening row 1 makes its mb3 URL the current track, and the page shows that row's
        // mb3Txt1.
        assertEquals(items[1].mb3, GlobalMusicPlayerHuaWei.getCurrentMusic()!!.musicUrl)
        assertTrue(player.requireView().texts().contains(items[1].mb3Txt1))

        // Opens the mode dialog from the icon, picks a mode and confirms it.
        fun choose(mode: String) {
            player.requireView().findViewById<android.view.View>(R.id.iconView).performClick()
            idle()
            ShadowDialog.getLatestDialog().window!!.decorView.run { clickText(mode); clickText("确定") }
        }
        val vm = androidx.lifecycle.ViewModelProvider(player)[ToolMusicPlayHuaWeiViewModel::class.java]
        choose("60分钟")
        // Two minutes pass in 60-minute mode before the switch to 90 minutes.
        ShadowLooper.idleMainLooper(2, TimeUnit.MINUTES)
        choose("90分钟")
        ShadowLooper.idleMainLooper(10, TimeUnit.MINUTES)
        // After 10 minutes in the 90-minute mode, the time reads "10:00". The two minutes spent in
        // the 60-minute mode are not carried over.
        assertEquals("10:00", vm.currentTime.value)
        assertEquals(ToolMusicPlayHuaWeiFragment.Companion.MusicPlayMode.Play90Min, ToolMusicPlayHuaWeiFragment.playMode)
        assertEquals(true, vm.isModeSet.value)
        // After 31 minutes in the 30-minute mode, playback stops and isModeSet is cleared.
        choose("30分钟")
        ShadowLooper.idleMainLooper(31, TimeUnit.MINUTES)
        assertFalse(GlobalMusicPlayerHuaWei.isPlaying())
        assertEquals(false, vm.isModeSet.value)
    }

    @Test
    fun aTrackThatFailsIsNotStartedByPlay() {
        val (grid, openPlayer) = musicGrid()
        val items = (grid.adapter as ToolMainBottomMusicAdapter).data
        // The first track breaks off after a second; the second plays; the third's source can't be set.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(items[1].mb3),
            ShadowMediaPlayer.MediaInfo(60_000, 0).apply { scheduleErrorAtOffset(1_000, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0) })
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(items[2].mb3), ShadowMediaPlayer.MediaInfo(60_000, 0))
        // Waits until the track plays. Row 3 never starts playing, so the wait is skipped for it.
        fun open(position: Int): android.view.View =
            openPlayer(position).requireView().also { waitUntil { GlobalMusicPlayerHuaWei.isPlaying() || position == 3 } }
        open(1).run {
            // Two seconds pass the scheduled error. Pressing play afterwards must not start the
            // failed track.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
            findViewById<android.view.View>(R.id.actionButton).performClick()
            assertFalse(GlobalMusicPlayerHuaWei.isPlaying())
        }
        open(2).findViewById<android.view.View>(R.id.bgView).performClick()
        // After a playing track, opening the row that cannot be set and pressing play leaves
        // nothing playing.
        open(3).findViewById<android.view.View>(R.id.actionButton).performClick()
        assertFalse(GlobalMusicPlayerHuaWei.isPlaying())
    }

    @Test
    fun decidePageLoadsWithItsBridge() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Tab 5 loads a page bundled in the app's assets and registers ToolDecideJsInterface on it
        // under the name "android".
        appViewModel.selectedTab.value = 5
        idle()
        val web = activity.findViewById<WebView>(R.id.webView)
        assertEquals("file:///android_asset/h5/index.html", shadowOf(web).lastLoadedUrl)
        val bridge = shadowOf(web).getJavascriptInterface("android") as ToolDecideJsInterface
        // The bridge reports the app id and the version name to the page.
        assertEquals("com.garrilix.cddn", bridge.getAppId())
        assertEquals("1.0.0", bridge.getVersion())
    }
}
