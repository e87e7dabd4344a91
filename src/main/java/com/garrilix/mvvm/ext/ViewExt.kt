/*
 * Sets up lists and pagers in one call and returns the view for chaining. Both initViewPager forms
 * wrap the given fragment list in one adapter tied to the host's fragment manager and lifecycle.
 * Inside a fragment that is the fragment's child manager; in an activity it is the activity's own
 * manager.
 */
package com.garrilix.mvvm.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

/** Gives the list its layout manager and adapter, with a line between rows when [divider]. */
fun RecyclerView.setupRecyclerView(
    layoutManager: RecyclerView.LayoutManager,
    adapter: RecyclerView.Adapter<*>,
    divider: Boolean
): RecyclerView {
    this.layoutManager = layoutManager
    this.adapter = adapter
    if (divider) {
        // Only a LinearLayoutManager's orientation is read; any other manager gets a vertical
        // divider.
        val orientation = (layoutManager as? LinearLayoutManager)?.orientation ?: RecyclerView.VERTICAL
        addItemDecoration(DividerItemDecoration(context, orientation))
    }
    return this
}

/** Shows [fragments] as the pages; the list is kept, so pages added to it later show after a notify. */
fun ViewPager2.initViewPager(host: Fragment, fragments: ArrayList<Fragment>): ViewPager2 {
    adapter = PagesAdapter(host.childFragmentManager, host.lifecycle, fragments)
    return this
}

fun ViewPager2.initViewPager(host: FragmentActivity, fragments: ArrayList<Fragment>): ViewPager2 {
    adapter = PagesAdapter(host.supportFragmentManager, host.lifecycle, fragments)
    return this
}

private class PagesAdapter(manager: FragmentManager, lifecycle: Lifecycle, private val fragments: List<Fragment>) :
    FragmentStateAdapter(manager, lifecycle) {
    override fun getItemCount() = fragments.size
    /**
     * Returns the listed instance itself, so the list owns the page fragments.
     */
    override fun createFragment(position: Int) = fragments[position]
    /**
     * Ids come from each fragment instance's hash code instead of its position, so a page keeps
     * its id when the list shifts.
     */
    override fun getItemId(position: Int) = fragments[position].hashCode().toLong()
    /**
     * Tells FragmentStateAdapter which ids still belong to the list, so it can drop the saved
     * state of pages that were removed.
     */
    override fun containsItem(itemId: Long) = fragments.any { it.hashCode().toLong() == itemId }
}
