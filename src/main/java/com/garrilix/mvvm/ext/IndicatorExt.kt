package com.garrilix.mvvm.ext

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import net.lucode.hackware.magicindicator.IPagerNavigator
import net.lucode.hackware.magicindicator.MagicIndicator
import unnamed.PageResult

/**
 * Shows [titles] as the tabs of [viewPager]: a tap selects the page, and the selected page's tab is
 * marked. With [adjust] the tabs share the width; otherwise they scroll. The list is kept, so titles
 * added later show after `navigator.notifyDataSetChanged()`. [onSelected] hears each page change.
 */
fun MagicIndicator.bindIndicator(
    viewPager: ViewPager2,
    titles: List<String>,
    adjust: Boolean,
    @Suppress("UNUSED_PARAMETER") style: Int,
    onSelected: ((Int) -> Unit)? = null
) {
    navigator = TitleNavigator(context, viewPager, titles, adjust)
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            this@bindIndicator.onPageSelected(position)
            onSelected?.invoke(position)
        }
    })
}

@SuppressLint("ViewConstructor")
private class TitleNavigator(
    context: Context,
    private val viewPager: ViewPager2,
    private val titles: List<String>,
    private val adjust: Boolean
) : HorizontalScrollView(context), IPagerNavigator {

    private val tabs = LinearLayout(context)

    init {
        isFillViewport = adjust
        isHorizontalScrollBarEnabled = false
        addView(tabs, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun notifyDataSetChanged() {
        tabs.removeAllViews()
        titles.forEachIndexed { index, title ->
            val tab = TextView(context).apply {
                text = title
                gravity = Gravity.CENTER
                setPadding(32, 0, 32, 0)
                setOnClickListener { viewPager.currentItem = index }
            }
            val params = if (adjust) LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
            else LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
            tabs.addView(tab, params)
        }
        onPageSelected(viewPager.currentItem)
    }

    override fun onPageSelected(position: Int) {
        for (i in 0 until tabs.childCount) {
            (tabs.getChildAt(i) as TextView).apply {
                isSelected = i == position
                setTextColor(if (i == position) Color.parseColor("#FF2EB872") else Color.parseColor("#FF666666"))
            }
        }
    }
}

/**
 * Puts a loaded page into [adapter]: a refresh replaces the rows, a next page adds to them; then
 * ends [refreshLayout]'s refresh or load-more, with no more to load after an empty page.
 */
fun <T> PageResult<T>.handlePageResult(adapter: BaseQuickAdapter<T, *>, refreshLayout: SmartRefreshLayout) {
    val items = list.orEmpty()
    if (isRefresh) {
        if (isSuccess) adapter.setList(items)
        refreshLayout.finishRefresh(isSuccess)
    } else {
        if (isSuccess) adapter.addData(items)
        if (isSuccess && items.isEmpty()) refreshLayout.finishLoadMoreWithNoMoreData() else refreshLayout.finishLoadMore(isSuccess)
    }
}
