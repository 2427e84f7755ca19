// Stand-in for Groupie (com.xwray.groupie), which no registry here serves: the group and item types.
package com.xwray.groupie

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A run of adapter rows: an item is one row, a nested group is the rows of its visible children.
 */
interface Group {
    val itemCount: Int

    fun getItem(position: Int): Item<*>

    fun registerGroupDataObserver(observer: GroupDataObserver)

    fun unregisterGroupDataObserver(observer: GroupDataObserver)
}

/**
 * Told of row changes inside a group; positions are relative to that group's first row.
 */
interface GroupDataObserver {
    fun onItemRangeInserted(group: Group, positionStart: Int, itemCount: Int)

    fun onItemRangeRemoved(group: Group, positionStart: Int, itemCount: Int)

    fun onItemChanged(group: Group, position: Int)
}

/**
 * One row. Its layout id is its view type; createViewHolder wraps a view inflated from that layout.
 */
abstract class Item<VH : RecyclerView.ViewHolder> : Group {
    private var parentObserver: GroupDataObserver? = null

    override val itemCount: Int get() = 1

    override fun getItem(position: Int): Item<*> {
        if (position != 0) throw IndexOutOfBoundsException("Item has one row, asked for $position")
        return this
    }

    override fun registerGroupDataObserver(observer: GroupDataObserver) {
        parentObserver = observer
    }

    override fun unregisterGroupDataObserver(observer: GroupDataObserver) {
        if (parentObserver === observer) parentObserver = null
    }

    abstract fun getLayout(): Int

    abstract fun createViewHolder(itemView: View): VH

    abstract fun bind(viewHolder: VH, position: Int)

    open fun onViewAttachedToWindow(viewHolder: VH) {}

    /**
     * The row's view goes back to the pool or to another row; the row lets go of it.
     */
    open fun unbind(viewHolder: VH) {}

    /**
     * Columns this row takes in a grid of spanCount columns; a whole row unless overridden.
     */
    open fun getSpanSize(spanCount: Int, position: Int): Int = spanCount

    /**
     * Asks the adapter to bind this row again.
     */
    fun notifyChanged() {
        parentObserver?.onItemChanged(this, 0)
    }
}
