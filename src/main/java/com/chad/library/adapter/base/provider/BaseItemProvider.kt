/*
 * Base for a provider that handles one kind of list item. A subclass supplies getLayout and
 * convert. createViewHolder inflates that layout into a BaseViewHolder. The rest of the hooks are
 * empty by default, and the two long-click hooks return false. The view-id lists for clicks and
 * long clicks are created on first access and returned as they are.
 */
package com.chad.library.adapter.base.provider

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.util.getItemView

/**
 * you must override these:<br></br>
 *
 *  * [getLayout]
 *  * [convert]
 *
 */
abstract class BaseItemProvider<T> {
    /**
     * Must be assigned before its first read, or the lateinit access throws.
     */
    lateinit var context: Context

    //点击区域的视图
    private val clickViewIds by lazy(mode = LazyThreadSafetyMode.NONE) {
        // The NONE lazy mode does no locking, so the first access to either list must not race
        // across threads.
        ArrayList<Int>()
    }

    //长点击区域的视图
    private val longClickViewIds by lazy(mode = LazyThreadSafetyMode.NONE) {
        ArrayList<Int>()
    }

    abstract fun convert(helper: BaseViewHolder, item: T)

    /**
     * Does nothing by default, so payload updates leave the view unchanged unless a subclass
     * overrides this.
     */
    open fun convertPayloads(helper: BaseViewHolder, item: T, payloads: List<Any>) {}

    open fun onViewAttachedToWindow(holder: BaseViewHolder) {}

    open fun onViewDetachedFromWindow(holder: BaseViewHolder) {}

    open fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {}

    open fun onItemClick(helper: BaseViewHolder, view: View, data: T, position: Int) {}

    /**
     * Returns false by default; an override returns true to report the long click as handled.
     */
    open fun onItemLongClick(helper: BaseViewHolder, view: View, data: T, position: Int): Boolean {
        return false
    }

    open fun onItemChildClick(helper: BaseViewHolder, view: View, data: T, position: Int) {}

    open fun onItemChildLongClick(
        helper: BaseViewHolder,
        view: View,
        data: T,
        position: Int
    ): Boolean {
        return false
    }

    open fun createViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Inflates the layout id from getLayout() into parent by way of getItemView.
        return BaseViewHolder(parent.getItemView(getLayout()))
    }

    @LayoutRes
    abstract fun getLayout(): Int

    /**
     * Returns the list itself, not a copy, so ids a caller adds become part of this provider's
     * state.
     */
    fun getClickIds(): ArrayList<Int> {
        return clickViewIds
    }

    fun getLongClickIds(): ArrayList<Int> {
        return longClickViewIds
    }

}
