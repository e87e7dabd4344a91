/*
 * Tests the sound tab of the main screen against the ServerRule server. It covers category paging,
 * the mini player's move to the next sound and the next page, setting a sound as a charging
 * prompt, and liking from the more menu. soundTab() opens the tab and waits until the first
 * category's list has rows. The row helpers scroll a row into view before using it, and the tests
 * read results back from GlobalMusicPlayer, AppConfig, SoundListRepository and the adapter's
 * beans.
 */
package com.garrilix.cddn

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.cddn.player.music.GlobalMusicPlayer
import com.garrilix.cddn.ui.adapter.ToolNewMusicAdapter
import com.garrilix.cddn.ui.fragment.ToolMusicPlayFragment
import com.garrilix.cddn.ui.fragment.ToolSoundTypeListFragment
import com.garrilix.common.app.appViewModel
import com.garrilix.common.network.ServerRule
import com.garrilix.common.network.waitUntil
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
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
import unnamed.SoundListRepository

@RunWith(RobolectricTestRunner::class)
class SoundsTest {
    @get:Rule
    val serverRule = ServerRule()

    /** The sound tab with its first category's list loaded. */
    private fun soundTab(): Pair<MainActivity, ToolSoundTypeListFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selecting tab 1 through appViewModel switches the main screen. The list fragment sits
        // two child managers below the activity's fragments, hence the two flatMaps.
        appViewModel.selectedTab.value = 1
        var list: ToolSoundTypeListFragment? = null
        waitUntil {
            list = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .flatMap { it.childFragmentManager.fragments }.filterIsInstance<ToolSoundTypeListFragment>().firstOrNull()
            // Kotlin's ?: binds tighter than >, so this reads (itemCount ?: 0) > 0, and a missing
            // view or adapter counts as zero rows.
            list?.view?.findViewById<RecyclerView>(R.id.rvSound)?.adapter?.itemCount ?: 0 > 0
        }
        return activity to list!!
    }

    /**
     * Casts to ToolNewMusicAdapter to reach its data list; the tests read sounds from the beans,
     * not from the row views.
     */
    private fun ToolSoundTypeListFragment.adapter() = requireView().findViewById<RecyclerView>(R.id.rvSound).adapter as ToolNewMusicAdapter

    private fun ToolSoundTypeListFragment.row(position: Int): View {
        val rv = requireView().findViewById<RecyclerView>(R.id.rvSound)
        // Scrolls first, because a row that was never laid out has no view holder and
        // findViewHolderForAdapterPosition would return null.
        rv.scrollToPosition(position)
        idle()
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun ToolSoundTypeListFragment.clickRow(position: Int, childId: Int? = null) {
        val row = row(position)
        (if (childId == null) row else row.findViewById(childId)).performClick()
        idle()
    }

    /**
     * Plays [row] looping, so the silent sound, which would otherwise end at once here, is still
     * playing when the bar's next is tapped; then holds the clock until [until], so it would still
     * be playing when its list answers.
     */
    private fun ToolSoundTypeListFragment.nextWhilePlaying(bar: View, row: Int, until: () -> Boolean) {
        row(row).performClick()
        GlobalMusicPlayer.setPlaying(true)
        waitUntil { GlobalMusicPlayer.isPlaying() }
        bar.findViewById<ImageView>(R.id.barNextIv).performClick()
        waitUntil(stepMillis = 0, condition = until)
    }

    @Test
    fun categoriesFromTheServerPageTheirSounds() {
        val (activity, list) = soundTab()
        assertTrue(activity.window.decorView.texts().containsAll(listOf("热门", "可爱", "搞笑")))
        // The first page holds 12 sounds. Loading more adds two, so the list ends at 14 with s14
        // last.
        assertEquals(12, list.adapter().data.size)
        // autoLoadMore starts the refresh layout's load-more as a pull up would.
        list.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoLoadMore()
        waitUntil { list.adapter().data.size == 14 }
        assertEquals("s14", list.adapter().data.last().id)
    }

    @Test
    fun miniPlayerPlaysShowsTheSoundAndOpensTheFullPlayer() {
        val (activity, list) = soundTab()
        val bar = activity.window.decorView
        val (first, second) = list.adapter().data
        // Next while a sound plays: the next row, and past the page's last row, the next page's first.
        list.nextWhilePlaying(bar, 0) { true }
        assertTrue(bar.texts().contains(first.title))
        // Next moved the player to second and moved the select and play flags on the adapter's
        // beans with it.
        assertEquals(second, GlobalMusicPlayer.getCurrentSound())
        assertTrue(second.isSelect && !first.isPlay)
        // Row 11 is the page's last, so next has to fetch page two. The wait holds until the
        // current id leaves s12, and it then lands on s13.
        list.nextWhilePlaying(bar, 11) { GlobalMusicPlayer.getCurrentSound()!!.id != "s12" }
        assertEquals("s13", GlobalMusicPlayer.getCurrentSound()!!.id)
        // Page two was appended exactly once: 12 plus 2 rows.
        assertEquals(14, list.adapter().data.size)

        // barLay starts a BaseReplaceFragmentActivity holding a single ToolMusicPlayFragment for
        // the current sound.
        bar.findViewById<android.view.View>(R.id.barLay).performClick()
        idle()
        val player = shadowOf(activity).nextStartedActivity
        assertEquals(BaseReplaceFragmentActivity::class.java.name, player.component!!.className)
        val page = Robolectric.buildActivity(BaseReplaceFragmentActivity::class.java, player).setup().get()
        idle()
        val fragment = page.supportFragmentManager.fragments.single() as ToolMusicPlayFragment
        assertTrue(fragment.requireView().texts().contains(GlobalMusicPlayer.getCurrentSound()!!.title))

        // The silent sounds end at once here, so play runs on to the category's end: one toast, no more loads.
        waitUntil { ShadowToast.showedToast("已经是最后一首了") }
        // Takes the toast count after the first end toast. Ten more idle rounds must add no toast
        // and no rows, so the end is reported once and no further page is asked for.
        val toasts = ShadowToast.shownToastCount()
        repeat(10) { idle() }
        assertEquals(toasts, ShadowToast.shownToastCount())
        assertEquals(14, list.adapter().data.size)
        // Play stops on the last of the 14 rows, which remains the current sound.
        assertEquals(list.adapter().data.last(), GlobalMusicPlayer.getCurrentSound())

        // Next on the last sound while it plays again: the toast once.
        list.nextWhilePlaying(bar, 13) { ShadowToast.shownToastCount() > toasts }
        // The wait ends at the first new toast; ten idles afterwards must not add a second one.
        repeat(10) { idle() }
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
        assertEquals("已经是最后一首了", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun soundSetAsChargingPromptIsStoredForTheEvents() {
        val (activity, list) = soundTab()
        // Row 2's set button opens the prompt dialog for data[2].
        val sound = list.adapter().data[2]
        list.clickRow(2, R.id.ivSetSound)
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        val confirm = dialog.findViewById<android.view.View>(R.id.tvConfirm)
        // Confirm stays disabled while no event is chosen. The first connectTv tap enables it, the
        // second clears connect again, and the third selects it once more before fullTv is added.
        assertFalse(confirm.isEnabled)
        dialog.findViewById<android.view.View>(R.id.connectTv).performClick()
        assertTrue(confirm.isEnabled)
        dialog.findViewById<android.view.View>(R.id.connectTv).performClick()
        assertFalse(confirm.isEnabled)
        dialog.findViewById<android.view.View>(R.id.connectTv).performClick()
        dialog.findViewById<android.view.View>(R.id.fullTv).performClick()
        dialog.findViewById<android.view.View>(R.id.tvConfirm).performClick()
        // The saves finish in the background. The test waits until the 0x100 list is filled, then
        // reads the other lists.
        waitUntil { offMain { SoundListRepository.getSoundListByType(0x100) }.isNotEmpty() }
        // Only connect and full were chosen, so the connect key holds the sound's audiourl and the
        // disconnect key stays empty.
        assertEquals(sound.audiourl, AppConfig.getString("BATTERY_CHARGING_CONNECT_VOICE"))
        assertEquals("", AppConfig.getString("BATTERY_CHARGING_DISCONNECT_VOICE"))
        // The repository holds exactly this sound under 0x1 and nothing under 0x10.
        assertEquals(listOf(sound.id), offMain { SoundListRepository.getSoundListByType(0x1) }.map { it.id })
        assertTrue(offMain { SoundListRepository.getSoundListByType(0x10) }.isEmpty())
        assertEquals("已设置成功", ShadowToast.getTextOfLatestToast())
        activity.finish()
    }

    @Test
    fun moreMenuLikesAndUnlikesASound() {
        val (_, list) = soundTab()
        // is_store() is read from the same bean the adapter holds, so polling it sees the like and
        // the unlike land.
        val sound = list.adapter().data[0]
        list.clickRow(0, R.id.ivMore)
        ShadowDialog.getLatestDialog().window!!.decorView.findViewById<android.view.View>(R.id.llSetFavorite).performClick()
        waitUntil { sound.is_store() == "1" }
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast())
        // Moves the clock on two seconds between the like and reopening the menu.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2))
        list.clickRow(0, R.id.ivMore)
        val menu = ShadowDialog.getLatestDialog().window!!.decorView
        // The reopened menu's favorite entry shows the text for a sound that is already liked.
        assertTrue(menu.texts().contains("已喜欢"))
        menu.findViewById<android.view.View>(R.id.llSetFavorite).performClick()
        waitUntil { sound.is_store() == "0" }
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast())
    }
}
