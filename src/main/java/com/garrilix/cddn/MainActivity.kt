package com.garrilix.cddn

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.garrilix.cddn.ui.fragment.ToolDecideFragment
import com.garrilix.cddn.ui.fragment.ToolMainFragment
import com.garrilix.cddn.ui.fragment.ToolMainMusicFragment
import com.garrilix.cddn.ui.fragment.ToolMainWaterFragment
import com.garrilix.cddn.ui.fragment.ToolSoundMainFragment
import com.garrilix.cddn.ui.fragment.ToolUserFragment
import com.garrilix.cddn.ui.fragment.ToolVideoMainFragment
import com.garrilix.common.app.appViewModel
import unnamed.AppConfigModel

/**
 * The launcher: a bar of the top-level pages. The bar follows `appViewModel.selectedTab`, so a page
 * that sets it (the charging-video gallery sends the user to the video page) switches the page.
 */
class MainActivity : AppCompatActivity() {

    class Tab(val title: String, val create: () -> Fragment)

    /** The top-level pages, in bar order. */
    val tabs: List<Tab> = listOf(
        Tab("充电站") { ToolMainFragment() },
        Tab("提示音") { ToolSoundMainFragment() },
        Tab("视频") { ToolVideoMainFragment() },
        Tab("音乐") { ToolMainMusicFragment() },
        Tab("喝水") { ToolMainWaterFragment() },
        Tab("决策") { ToolDecideFragment() },
        Tab("我的") { ToolUserFragment() }
    )

    private lateinit var bar: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // The app starts here: its configuration comes from the server once per start.
        if (savedInstanceState == null) AppConfigModel.load()
        bar = findViewById(R.id.mainTabBar)
        tabs.forEachIndexed { index, tab ->
            bar.addView(TextView(this).apply {
                text = tab.title
                gravity = Gravity.CENTER
                setOnClickListener { appViewModel.selectedTab.value = index }
            }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
        }
        appViewModel.selectedTab.observe(this) { showTab(it) }
    }

    /**
     * Every page starts with the launcher, so each one's work runs from launch (the prompt sounds
     * answer battery events before their tab is opened). Only the selected page is shown and
     * resumed; the others stay started and invisible, so they keep their layout and play nothing.
     */
    private fun showTab(index: Int) {
        if (index !in tabs.indices) return
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        val pages = tabs.indices.map { i ->
            manager.findFragmentByTag("tab$i") ?: tabs[i].create().also { transaction.add(R.id.mainContainer, it, "tab$i") }
        }
        pages.forEachIndexed { i, page ->
            transaction.setMaxLifecycle(page, if (i == index) Lifecycle.State.RESUMED else Lifecycle.State.STARTED)
        }
        transaction.commitNow()
        pages.forEachIndexed { i, page -> page.view?.visibility = if (i == index) View.VISIBLE else View.INVISIBLE }
        for (i in 0 until bar.childCount) {
            (bar.getChildAt(i) as TextView).setTextColor(
                ContextCompat.getColor(this, if (i == index) R.color.tab_selected else R.color.tab_normal)
            )
        }
    }
}
