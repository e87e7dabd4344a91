package com.garrilix.cddn

import android.widget.LinearLayout
import com.garrilix.common.app.appViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun launcherShowsTheTabBarAndFollowsSelectedTab() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val bar = activity.findViewById<LinearLayout>(R.id.mainTabBar)
        assertEquals(activity.tabs.size, bar.childCount)
        activity.tabs.indices.reversed().forEach { index ->
            appViewModel.selectedTab.value = index
            ShadowLooper.idleMainLooper()
            val shown = activity.supportFragmentManager.fragments.filter { it.isVisible && it.tag?.startsWith("tab") == true }
            assertEquals(listOf("tab$index"), shown.map { it.tag })
            assertEquals(listOf("tab$index"), activity.supportFragmentManager.fragments.filter { it.isResumed && it.tag?.startsWith("tab") == true }.map { it.tag })
        }
    }
}
