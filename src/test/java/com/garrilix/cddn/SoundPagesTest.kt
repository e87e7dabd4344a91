/*
 * Drives the sound pages end to end in Robolectric, reading from the server that ServerRule runs.
 * Each test loads real sound lists through SoundTypeListViewModel, opens a page through
 * BaseReplaceFragmentActivity, taps its views and checks what the page stores, shows or starts.
 * The pages read shared app state: GlobalMusicPlayer's navigator and current sound, AppConfig
 * keys, and the liked and prompt-sound stores. Each test therefore seeds that state before it
 * opens its page. Lists arrive from the server asynchronously, so the tests wait with idle() and
 * waitUntil.
 */
package com.garrilix.cddn

import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garrilix.cddn.player.music.GlobalMusicPlayer
import com.garrilix.cddn.ui.fragment.ToolBatteryVoiceSettingDetailFragment
import com.garrilix.cddn.ui.fragment.ToolBatteryVoiceSettingFragment
import com.garrilix.cddn.ui.fragment.ToolFavoriteSoundFragment
import com.garrilix.cddn.ui.fragment.ToolMusicPlayFragment
import com.garrilix.cddn.ui.fragment.ToolMusicRankDetailFragment
import com.garrilix.cddn.ui.fragment.ToolMusicRankFragment
import com.garrilix.cddn.viewmodel.SoundTypeListViewModel
import com.garrilix.common.app.appViewModel
import com.garrilix.common.model.callshow.SoundTypeListBean
import com.garrilix.common.network.ServerRule
import com.garrilix.common.network.next
import com.garrilix.common.network.waitUntil
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.AppConfig
import unnamed.SoundSettingHelper

@RunWith(RobolectricTestRunner::class)
class SoundPagesTest {
    /**
     * Runs the server whose answers the view models and pages read. JUnit makes a new test
     * instance for each method, so each test gets its own rule.
     */
    @get:Rule
    val serverRule = ServerRule()

    /**
     * Loads category [id]'s sounds through a fresh view model and returns the list that
     * listLiveData carries for this loadList call. A null list fails the test at !!.
     */
    private fun sounds(id: String): List<SoundTypeListBean.Result.Data.Data_2> {
        val vm = SoundTypeListViewModel()
        return vm.listLiveData().next { vm.loadList(true, id, "12") }.list!!
    }

    @Test
    fun fullPlayerMovesBetweenSoundsAndOpensTheRingtonePage() {
        // Category 101 must supply at least two sounds: list[0] is played first and list[1] is
        // what the navigator offers as next.
        val list = sounds("101")
        val asked = ArrayList<String>()
        // Replaces the player's navigator so each previous or next request is logged in asked and
        // answered with list[0] or list[1]. The order of entries in asked shows which control
        // asked first.
        GlobalMusicPlayer.setNavigator(object : GlobalMusicPlayer.PlaybackNavigator {
            override fun getPrevious() = list[0].also { asked.add("previous") }
            override fun getNext() = list[1].also { asked.add("next") }
        })
        // Starts list[0] before the page opens, so the full player has a current sound to show.
        GlobalMusicPlayer.playSound(org.robolectric.RuntimeEnvironment.getApplication(), list[0])
        val player = openPage(ToolMusicPlayFragment())
        val view = player.requireView()
        // The labels are read from ivCover, ivNext and ivPlayPause in that order. Matching them
        // with the clicks below, ivCover goes back, ivNext plays and ivPlayPause moves to the next
        // sound.
        assertEquals(listOf("上一首", "播放", "下一首"), listOf(R.id.ivCover, R.id.ivNext, R.id.ivPlayPause).map { view.findViewById<android.view.View>(it).contentDescription })
        view.findViewById<android.view.View>(R.id.ivNext).performClick()
        // Only the play request is checked here, not actual playback.
        assertTrue(GlobalMusicPlayer.getExoPlayer().isPlayRequested())
        // Moves the Robolectric clock on one second before each further tap, so the taps fall at
        // different instants.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1))
        view.findViewById<android.view.View>(R.id.ivPlayPause).performClick()
        idle()
        // The ivPlayPause tap is the first to consult the navigator; the ivNext tap before it only
        // asked to play.
        assertEquals("next", asked.first())
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1))
        view.findViewById<android.view.View>(R.id.ivCover).performClick()
        idle()
        // The check is contains, not last, because previous only has to have been asked at some
        // point after the cover tap.
        assertTrue(asked.contains("previous"))
        assertEquals(100, view.findViewById<SeekBar>(R.id.progressSeekBar).max)
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1))
        // Tapping layoutControls starts WebViewActivity with a Url extra. Either of the first two
        // sounds' ringUl is accepted, since after the previous and next moves the current sound
        // could be either.
        view.findViewById<android.view.View>(R.id.layoutControls).performClick()
        val ring = shadowOf(player.requireActivity()).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, ring.component!!.className)
        assertTrue(list.take(2).any { it.ringUl == ring.getStringExtra("Url") })
    }

    @Test
    fun chartsShowFourPreviewsAndAChartsTwelveSoundsWithItsRule() {
        // Reaches the charts through the main screen: tab 1, then page 1 of its vpNews pager,
        // which holds ToolMusicRankFragment as a child fragment.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        appViewModel.selectedTab.value = 1
        idle()
        val main = activity.supportFragmentManager.findFragmentByTag("tab1")!!
        main.requireView().findViewById<ViewPager2>(R.id.vpNews).currentItem = 1
        idle()
        val rank = main.childFragmentManager.fragments.filterIsInstance<ToolMusicRankFragment>().single()
        val previews = listOf(R.id.rvMusic1, R.id.rvMusic2, R.id.rvMusic3, R.id.rvMusic4).map { rank.requireView().findViewById<RecyclerView>(it) }
        // waitUntil repeats until all four preview lists hold exactly three rows each.
        waitUntil { previews.all { (it.adapter?.itemCount ?: 0) == 3 } }
        // frameLayout2 starts the chart detail page. Robolectric records started intents without
        // launching them, so the activity is built from that intent by hand.
        rank.requireView().findViewById<android.view.View>(R.id.frameLayout2).performClick()
        idle()
        val page = Robolectric.buildActivity(BaseReplaceFragmentActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val detail = page.supportFragmentManager.fragments.filterIsInstance<ToolMusicRankDetailFragment>().single()
        val chart = detail.requireView().findViewById<RecyclerView>(R.id.rvMusic)
        waitUntil { (chart.adapter?.itemCount ?: 0) == 12 }
        // Back on the chart page shows a dialog, found by a phrase its text must contain.
        detail.requireView().findViewById<android.view.View>(R.id.ivBack).performClick()
        idle()
        assertTrue(ShadowDialog.getLatestDialog().window!!.decorView.texts().any { it.contains("每周更新") })
    }

    @Test
    fun likedSoundsListDropsAnUnlikedOne() {
        // Category 103 supplies the sounds to like; the list below must reach exactly two rows.
        val liked = sounds("103")
        val vm = SoundTypeListViewModel()
        // Likes each sound in turn and waits for collectResult after each, so every save is done
        // before the page reads the likes.
        liked.forEach { sound -> vm.collectResult().next { vm.collect(sound) } }
        val page = openPage(ToolFavoriteSoundFragment())
        val list = page.requireView().findViewById<RecyclerView>(R.id.rvMusic)
        waitUntil { (list.adapter?.itemCount ?: 0) == 2 }
        // Row 0's more button opens a menu dialog; its llSetFavorite entry unlikes that row's
        // sound.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.ivMore).performClick()
        idle()
        ShadowDialog.getLatestDialog().window!!.decorView.findViewById<android.view.View>(R.id.llSetFavorite).performClick()
        // The one row left must be liked[1], so the removal took the tapped row and not the last
        // one.
        waitUntil { list.adapter!!.itemCount == 1 }
        assertEquals(liked[1].id, (list.adapter as BaseQuickAdapter<*, *>).data.map { (it as SoundTypeListBean.Result.Data.Data_2).id }.single())
    }

    @Test
    fun promptSettingsChooseAndClearTheSoundOfEachEvent() {
        // Stores category 102's first two sounds as prompt sounds, under 0x1 and 0x10, through
        // offMain.
        val list = sounds("102")
        offMain {
            SoundSettingHelper.setSound(list[0], 0x1)
            SoundSettingHelper.setSound(list[1], 0x10)
        }
        // Sets list[0] as the connect key's sound, so the page opens with a choice already made.
        AppConfig.putString("BATTERY_CHARGING_CONNECT_VOICE", list[0].audiourl)
        val page = openPage(ToolBatteryVoiceSettingFragment())
        assertTrue(page.requireView().texts().containsAll(listOf("连接时", "断开时", "充满时")))
        // first() is the detail fragment the test treats as the connect event's list, the one
        // whose AppConfig key is checked below.
        val connect = page.childFragmentManager.fragments.filterIsInstance<ToolBatteryVoiceSettingDetailFragment>().first()
        val rv = connect.requireView().findViewById<RecyclerView>(R.id.rvBatteryVoice)
        waitUntil { (rv.adapter?.itemCount ?: 0) == 2 }
        // Tapping row 1 rewrites the connect key from list[0]'s audiourl to list[1]'s.
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        assertEquals(list[1].audiourl, AppConfig.getString("BATTERY_CHARGING_CONNECT_VOICE"))
        // The clear option leaves the key set to the empty string.
        connect.requireView().clickText("不设置提示音")
        assertEquals("", AppConfig.getString("BATTERY_CHARGING_CONNECT_VOICE"))
    }
}
