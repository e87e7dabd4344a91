/*
 * Checks MainActivity's tab bar and its tab fragments, which are tagged "tab" plus their index. It
 * also checks that pages whose views are destroyed and made again do not add their inner tab
 * labels twice.
 */
package com.garrilix.cddn

import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.garrilix.common.app.appViewModel
import com.garrilix.common.network.ServerRule
import com.garrilix.common.network.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val serverRule = ServerRule()

    @Test
    fun launcherShowsTheTabBarAndFollowsSelectedTab() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val bar = activity.findViewById<LinearLayout>(R.id.mainTabBar)
        // The bar has one child per entry in activity.tabs.
        assertEquals(activity.tabs.size, bar.childCount)
        // Selects every tab from the last one to the first. After each selection, exactly that one
        // tab fragment must be both visible and resumed.
        activity.tabs.indices.reversed().forEach { index ->
            appViewModel.selectedTab.value = index
            ShadowLooper.idleMainLooper()
            val shown = activity.supportFragmentManager.fragments.filter { it.isVisible && it.tag?.startsWith("tab") == true }
            assertEquals(listOf("tab$index"), shown.map { it.tag })
            assertEquals(listOf("tab$index"), activity.supportFragmentManager.fragments.filter { it.isResumed && it.tag?.startsWith("tab") == true }.map { it.tag })
        }
    }

    @Test
    fun pagesWhoseViewsAreMadeAgainShowTheirTabsOnce() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val manager = activity.supportFragmentManager
        // The pages behind tabs 1 and 2 hold the eight inner tab labels below.
        val pages = listOf(manager.findFragmentByTag("tab1")!!, manager.findFragmentByTag("tab2")!!)
        val tabs = listOf("分类", "排行榜", "热门", "搞笑", "充电视频", "热门分类", "炫酷", "唯美")
        // Selects item 1 of page 2's ViewPager2 before collecting texts, then counts how often
        // each label appears across both pages.
        fun counts(): List<Int> {
            pages[1].requireView().findViewById<ViewPager2>(R.id.vpNews).currentItem = 1
            idle()
            val shown = pages.flatMap { it.requireView().texts() }
            return tabs.map { tab -> shown.count { it == tab } }
        }
        // Waits until every label has loaded at least once.
        waitUntil { counts().all { it > 0 } }
        // Detaching and reattaching each page destroys its view and makes it again.
        pages.forEach { manager.beginTransaction().detach(it).commitNow(); manager.beginTransaction().attach(it).commitNow() }
        waitUntil { counts().all { it > 0 } }
        // After the views are made again, each label must appear exactly once, not once per view
        // creation.
        assertEquals(tabs.map { 1 }, counts())
    }
}
