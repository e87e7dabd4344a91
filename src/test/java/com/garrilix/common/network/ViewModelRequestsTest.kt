/*
 * Runs the app's view models against the replacement server and reads each result through next.
 * That helper waits for the value the request posts, not a value the LiveData already held. The
 * tests cover paging to an empty last page, the end of the video feed, liking and unliking a
 * sound, and failure once the server is stopped.
 */
package com.garrilix.common.network

import com.garrilix.cddn.viewmodel.SoundTypeListViewModel
import com.garrilix.cddn.viewmodel.ToolFavoriteSoundViewModel
import com.garrilix.cddn.viewmodel.ToolVideoDetailViewModel
import com.garrilix.cddn.viewmodel.VideoTypeListViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewModelRequestsTest {
    @get:Rule
    val serverRule = ServerRule()

    @Test
    fun soundListPagesUntilAnEmptyLastPage() {
        val vm = SoundTypeListViewModel()
        // Category 101 with page size 12: the first page is full and the second holds the
        // remaining two, s13 and s14. The third page is empty, and a refresh starts again at s1.
        val first = vm.listLiveData().next { vm.loadList(true, "101", "12") }
        assertTrue(first.isSuccess && first.isRefresh)
        assertEquals(12, first.list!!.size)
        val second = vm.listLiveData().next { vm.loadList(false, "101", "12") }
        assertEquals(listOf("s13", "s14"), second.list!!.map { it.id })
        assertFalse(second.isRefresh)
        assertTrue(vm.listLiveData().next { vm.loadList(false, "101", "12") }.list!!.isEmpty())
        assertEquals("s1", vm.listLiveData().next { vm.loadList(true, "101", "12") }.list!!.first().id)
    }

    @Test
    fun videoFeedReportsTheEndOfTheList() {
        val vm = ToolVideoDetailViewModel()
        val first = vm.listState.next { vm.getVideoTypeList("0", "20", true) }
        assertTrue(first.isSuccess)
        assertEquals(20, first.list!!.size)
        assertEquals(1, vm.page)
        // The second page holds the last four videos; asking again reports failure rather than an
        // empty list, and the page counter then reads 2.
        assertEquals(4, vm.listState.next { vm.getVideoTypeList("0", "20", false) }.list!!.size)
        val end = vm.listState.next { vm.getVideoTypeList("0", "20", false) }
        assertFalse(end.isSuccess)
        assertEquals(2, vm.page)
    }

    @Test
    fun likeThenUnlikeShowsInTheLikedList() {
        val list = SoundTypeListViewModel()
        val sound = list.listLiveData().next { list.loadList(true, "102", "12") }.list!!.first()
        assertEquals(true, list.collectResult().next { list.collect(sound) })
        // collect marks this same sound object as stored with "1", and a later reload from the
        // server shows the same.
        assertEquals("1", sound.is_store())
        val liked = ToolFavoriteSoundViewModel()
        assertEquals(listOf(sound.id), liked.favoriteSounds.next { liked.getMyFavoriteSoundList() }.map { it.id })
        assertEquals("1", list.listLiveData().next { list.loadList(true, "102", "12") }.list!!.first().is_store())

        assertEquals(false, liked.favoriteState.next { liked.quXiaoStoreMusic(sound) })
        assertTrue(liked.favoriteSounds.next { liked.getMyFavoriteSoundList() }.isEmpty())
    }

    @Test
    fun aStoppedServerReachesTheFailureSide() {
        // Stopping the server before the request makes the request fail and leaves the list null.
        serverRule.server.stop()
        val vm = VideoTypeListViewModel()
        val result = vm.videoList.next { vm.requestVideos(true, "1", "20") }
        assertFalse(result.isSuccess)
        assertEquals(null, result.list)
    }
}
