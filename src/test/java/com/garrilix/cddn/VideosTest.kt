/*
 * Tests the video tab (tab 2) and the video pages. It covers the paged feed of
 * ToolVideoDetailFragment pages in a ViewPager2 and the category grid that opens that feed at a
 * tapped video. It also covers setting a video as the charging animation with its download and
 * cache, the charging-video gallery, the ring page dialog and liked videos. Helpers find the feed
 * among the tab's child fragments and read a detail page's player through reflection on its player
 * field. Tests poll server answers and player states with waitUntil and build started activities
 * from their intents with Robolectric.
 */
package com.garrilix.cddn

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.garrilix.cddn.ui.adapter.ToolVideoTypeListAdapter
import com.garrilix.cddn.ui.adapter.VideoListFragmentAdapter
import com.garrilix.cddn.ui.fragment.ToolChargeVideoFragment
import com.garrilix.cddn.ui.fragment.ToolFavoriteVideoFragment
import com.garrilix.cddn.ui.fragment.ToolVideoDetailFragment
import com.garrilix.cddn.ui.fragment.ToolVideoListFragment
import com.garrilix.common.app.appState
import com.garrilix.common.app.appViewModel
import com.garrilix.common.model.callshow.VideoTypeListBean
import com.garrilix.common.network.ServerRule
import com.garrilix.common.network.waitUntil
import com.garrilix.common.network.next
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSystemClock
import com.garrilix.player.video.CacheVideoPlayer
import com.garrilix.player.video.DownloadManagerProvider
import com.garrilix.player.video.ListVideoPlayer
import com.garrilix.player.video.VideoDownloadService
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.offline.Download
import unnamed.AppConfig
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VideosTest {
    @get:Rule
    val serverRule = ServerRule()

    private fun videoTab(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selecting tab 2 through appViewModel shows the video tab; idle lets its fragments
        // attach.
        appViewModel.selectedTab.value = 2
        idle()
        return activity
    }

    /**
     * The tab's pages are one child-manager level below the activity's fragments.
     */
    private fun MainActivity.pages() = supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }

    private fun feedPager(list: ToolVideoListFragment) = list.requireView().findViewById<ViewPager2>(R.id.viewPager)

    /**
     * Runs idle first so paging settles. The shown page is the resumed detail fragment, because
     * ViewPager2 keeps neighbouring fragments created but not resumed.
     */
    private fun currentDetail(list: ToolVideoListFragment): ToolVideoDetailFragment {
        idle()
        return list.childFragmentManager.fragments.filterIsInstance<ToolVideoDetailFragment>().first { it.isResumed }
    }

    @Test
    fun feedPagesVideosAndTogglesMuteAndLike() {
        val activity = videoTab()
        val feed = activity.pages().filterIsInstance<ToolVideoListFragment>().single()
        // The feed's first page holds 20 videos.
        waitUntil { (feedPager(feed).adapter?.itemCount ?: 0) == 20 }
        val detail = currentDetail(feed)
        // A page shows its cover until its video is ready, then the video with its title and count.
        val cover = detail.requireView().findViewById<android.view.View>(R.id.coverImage)
        // The cover is hidden once the page's player reaches STATE_READY.
        waitUntil { playerOf(detail)!!.playbackState == Player.STATE_READY }
        idle()
        assertEquals(android.view.View.GONE, cover.visibility)
        assertTrue(detail.requireView().texts().containsAll(listOf("星河流光", "10w")))
        // The third page is found by its title among the pages the pager has already created. It
        // is not yet ready, so its cover still shows.
        val third = feed.childFragmentManager.fragments.filterIsInstance<ToolVideoDetailFragment>().single { "极光充能" in it.requireView().texts() }
        val thirdCover = third.requireView().findViewById<android.view.View>(R.id.coverImage)
        assertTrue(playerOf(third)?.playbackState != Player.STATE_READY && thirdCover.visibility == android.view.View.VISIBLE)
        assertTrue(third.requireView().texts().contains("30w"))
        // Moving to index 2 readies the third page's player and hides its cover.
        feedPager(feed).setCurrentItem(2, false)
        waitUntil { playerOf(third)?.playbackState == Player.STATE_READY }
        idle()
        assertEquals(android.view.View.GONE, thirdCover.visibility)
        feedPager(feed).setCurrentItem(0, false)
        idle()
        // soundBtn sets the shared appState's isMuted and marks the button selected.
        detail.requireView().findViewById<android.view.View>(R.id.soundBtn).performClick()
        idle()
        assertEquals(true, appState().isMuted.value)
        assertTrue(detail.requireView().findViewById<android.view.View>(R.id.soundBtn).isSelected)

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        detail.requireView().findViewById<android.view.View>(R.id.collectBtn).performClick()
        // collectBtn turns selected once the like is saved.
        waitUntil { detail.requireView().findViewById<android.view.View>(R.id.collectBtn).isSelected }
        val liked = org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
        assertEquals("收藏成功", liked)

        // Each page joins the last: every video once, in order, then the end.
        val shown = ArrayList<String>()
        // Records the ids of each successful listState page. LiveData hands its current value to a
        // new observer, so shown starts with the first 20 ids.
        feed.mViewModel.listState.observeForever { if (it.isSuccess) shown += it.list!!.map { video -> video.id } }
        val pager = feedPager(feed)
        // Each turn jumps to the last item to trigger the next page and waits for the count to
        // grow. With 24 ids recorded, the pages came in order with no repeats.
        while (shown.size < 24) {
            val count = pager.adapter!!.itemCount
            pager.setCurrentItem(count - 1, false)
            waitUntil { pager.adapter!!.itemCount > count }
        }
        assertEquals((1..24).map { "v$it" }, shown)
        // At item 23, the last, another load finds nothing and the no-more-data toast shows.
        pager.setCurrentItem(23, false)
        waitUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "没有更多数据了" }
    }

    @Test
    fun categoryGridOpensTheFeedAtTheTappedVideo() {
        val activity = videoTab()
        // The grid is page 1 of the tab2 fragment's vpNews. Its RecyclerView sits two child
        // managers down, in whichever category fragment has rows first.
        val main = activity.supportFragmentManager.findFragmentByTag("tab2")!!
        main.requireView().findViewById<ViewPager2>(R.id.vpNews).currentItem = 1
        idle()
        var grid: RecyclerView? = null
        waitUntil {
            grid = main.childFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .mapNotNull { it.view?.findViewById<RecyclerView>(R.id.rvVideo) }.firstOrNull { (it.adapter?.itemCount ?: 0) > 0 }
            grid != null
        }
        assertTrue(activity.window.decorView.texts().containsAll(listOf("炫酷", "唯美")))
        val items = (grid!!.adapter as ToolVideoTypeListAdapter).data
        // Each id's number after the v prefix is odd in this category.
        assertTrue(items.all { it.id.removePrefix("v").toInt() % 2 == 1 })
        // Tapping item 2 opens the feed at index 2, seeded with the grid's items, so the two
        // counts match.
        grid!!.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        idle()
        val opened = shadowOf(activity).nextStartedActivity
        val page = Robolectric.buildActivity(BaseReplaceFragmentActivity::class.java, opened).setup().get()
        idle()
        val list = page.supportFragmentManager.fragments.filterIsInstance<ToolVideoListFragment>().single()
        assertEquals(2, feedPager(list).currentItem)
        assertEquals(items.size, feedPager(list).adapter!!.itemCount)
        // The feed goes on from the grid's pages: the category's videos once each, then the end.
        val shown = items.map { it.id }.toMutableList()
        // shown starts with the grid's ids and gains each page the feed loads past them.
        list.mViewModel.listState.observeForever { if (it.isSuccess) shown += it.list!!.map { video -> video.id } }
        feedPager(list).setCurrentItem(items.size - 1, false)
        waitUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "没有更多数据了" }
        // (1..23 step 2) gives v1, v3 and so on up to v23, twelve ids that must each appear once
        // in order.
        assertEquals((1..23 step 2).map { "v$it" }, shown)
        assertEquals(items.size, feedPager(list).adapter!!.itemCount)
    }

    private fun feedOf(activity: MainActivity) = activity.pages().filterIsInstance<ToolVideoListFragment>().single()

    /**
     * Reads the detail page's player field through reflection. The field can be null, hence the ?.
     */
    private fun playerOf(detail: ToolVideoDetailFragment) =
        (ToolVideoDetailFragment::class.java.getDeclaredField("player").apply { isAccessible = true }.get(detail) as ListVideoPlayer?)?.player

    @Test
    fun videoSetAsChargingAnimationIsKeptAndMarkedInTheGallery() {
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // Gives the active network the validated capability before the tab opens, so the app sees
        // a working connection when it checks.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
        val activity = videoTab()
        val feed = feedOf(activity)
        waitUntil { (feedPager(feed).adapter?.itemCount ?: 0) > 0 }
        val detail = currentDetail(feed)
        waitUntil { playerOf(detail)?.isPlaying == true }
        // Once the video plays, downloadBtn opens the charging-animation dialog. Its confirm
        // stores the video url and a false loop flag in AppConfig.
        detail.requireView().findViewById<android.view.View>(R.id.downloadBtn).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.texts()?.contains("设为充电动画") == true }
        ShadowDialog.getLatestDialog().window!!.decorView.findViewById<android.view.View>(R.id.tvConfirm).performClick()
        val url = AppConfig.getString("KEY_BATTERY_CHARGE_ANIM_FILE", "")
        // The stored value is the first feed video's url, served under media/v1.mp4.
        assertTrue(url.endsWith("media/v1.mp4"))
        assertFalse(AppConfig.getBoolean("KEY_BATTERY_VIDEO_ISLOOP", true))

        // Confirm starts VideoDownloadService. Robolectric only records the start, so the test
        // builds the service from that intent and runs its start command.
        waitUntil { shadowOf(app).allStartedServices.any { it.component?.className == VideoDownloadService::class.java.name } }
        val download = shadowOf(app).allStartedServices.first { it.component?.className == VideoDownloadService::class.java.name }
        Robolectric.buildService(VideoDownloadService::class.java, download).create().startCommand(0, 1)
        // The download index is keyed by the url. Once the download completes, the player cache
        // holds bytes for that url.
        waitUntil { DownloadManagerProvider.getDownloadManager(app).downloadIndex.getDownload(url)?.state == Download.STATE_COMPLETED }
        assertTrue(CacheVideoPlayer.getCache(app).getCachedBytes(url, 0, C.LENGTH_UNSET.toLong()) > 0)

        // The gallery lists the one kept video and marks it selected.
        val gallery = openPage(ToolChargeVideoFragment())
        waitUntil { (gallery.requireView().findViewById<RecyclerView>(R.id.rvVideo).adapter?.itemCount ?: 0) == 1 }
        val shown = (gallery.requireView().findViewById<RecyclerView>(R.id.rvVideo).adapter as ToolVideoTypeListAdapter).data.single()
        assertTrue(shown.selected)
    }

    @Test
    fun emptyGallerySendsTheUserToTheVideoTab() {
        // With nothing kept, the gallery shows an empty action; tapping it selects tab 2 and
        // finishes the gallery's activity.
        val gallery = openPage(ToolChargeVideoFragment())
        waitUntil { gallery.view?.findViewById<android.view.View>(R.id.emptyAction) != null }
        gallery.requireView().findViewById<android.view.View>(R.id.emptyAction).performClick()
        assertEquals(2, appViewModel.selectedTab.value)
        assertTrue(gallery.requireActivity().isFinishing)
    }

    @Test
    fun ringtonePageClosesItsDialog() {
        val activity = videoTab()
        val feed = feedOf(activity)
        waitUntil { (feedPager(feed).adapter?.itemCount ?: 0) > 0 }
        // shareBtn opens a dialog holding one WebView, which loads the ring page for the current
        // video's id.
        currentDetail(feed).requireView().findViewById<android.view.View>(R.id.shareBtn).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val web = dialog.window!!.decorView.all<android.webkit.WebView>().single()
        assertTrue(shadowOf(web).lastLoadedUrl.endsWith("page/ring.html?id=v1"))
        // A download that no installed app can open leaves the page as it is.
        shadowOf(activity.application).checkActivities(true)
        // With checkActivities(true), Robolectric throws when no activity matches an intent. The
        // download call must still leave the dialog open.
        shadowOf(web).downloadListener.onDownloadStart(serverRule.server.baseUrl() + "media/ring.wav", "", "", "audio/wav", 0)
        assertTrue(dialog.isShowing)
        (shadowOf(web).getJavascriptInterface("KuYinExt") as unnamed.JsBridge).close()
        idle()
        // close() on the page's KuYinExt bridge dismisses the dialog.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun likedVideosOpenTheFeed() {
        // Likes v4 directly through the detail view model and waits on isLiked, so the liked page
        // has one video.
        val liked = VideoTypeListBean.Result.Data.Data_2().apply { id = "v4"; url = "u4"; nm = "赛博闪电" }
        val vm = com.garrilix.cddn.viewmodel.ToolVideoDetailViewModel()
        vm.isLiked.next { vm.storeVideo(liked) }
        val page = openPage(ToolFavoriteVideoFragment())
        val rv = page.requireView().findViewById<RecyclerView>(R.id.rvVideo)
        waitUntil { (rv.adapter?.itemCount ?: 0) == 1 }
        // Tapping the liked video starts the feed in a new BaseReplaceFragmentActivity.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        val opened = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(BaseReplaceFragmentActivity::class.java.name, opened.component!!.className)
    }
}
