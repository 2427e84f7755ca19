// Stand-in for Groupie's view-binding items (com.xwray.groupie.viewbinding), which no registry here serves.
package com.xwray.groupie.viewbinding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.Item

/**
 * Holds the binding made for one row's view.
 */
class GroupieViewHolder<T : ViewBinding>(val binding: T) : RecyclerView.ViewHolder(binding.root)

/**
 * A row bound through its view binding, which initializeViewBinding makes from the inflated layout.
 */
abstract class BindableItem<T : ViewBinding> : Item<GroupieViewHolder<T>>() {
    abstract fun bind(viewBinding: T, position: Int)

    abstract fun initializeViewBinding(view: View): T

    override fun createViewHolder(itemView: View): GroupieViewHolder<T> =
        GroupieViewHolder(initializeViewBinding(itemView))

    override fun bind(viewHolder: GroupieViewHolder<T>, position: Int) {
        bind(viewHolder.binding, position)
    }
}
