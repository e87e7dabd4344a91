/*
 * Keeps its own copy of the page data and builds a page's fragment only when the pager asks for
 * it, calling the factory with that page's position and item.
 */
package com.garrilix.cddn.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The vertical video pages: one page a video, made by [create]. */
class VideoListFragmentAdapter<T>(host: Fragment, private val create: (position: Int, data: T) -> Fragment) :
    FragmentStateAdapter(host) {

    private val items = ArrayList<T>()

    fun replaceData(list: List<T>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun addData(list: List<T>) {
        val start = items.size
        items.addAll(list)
        // Reports only the appended range: with 5 items and 3 new ones, pages 5 to 7 are reported
        // as inserted.
        notifyItemRangeInserted(start, list.size)
    }

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment = create(position, items[position])
}
