// Stand-in for Groupie (com.xwray.groupie), which no registry here serves: the RecyclerView adapter.
package com.xwray.groupie

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows the rows of its top-level groups in order. The view type of a row is its item's layout,
 * and row changes inside the groups are passed on to the RecyclerView.
 */
class GroupieAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val root = Section()

    /**
     * The last item seen for each view type, which creates the holders of that type.
     */
    private val itemsForViewType = HashMap<Int, Item<*>>()
    private val boundItems = HashMap<RecyclerView.ViewHolder, Item<*>>()

    init {
        root.registerGroupDataObserver(object : GroupDataObserver {
            override fun onItemRangeInserted(group: Group, positionStart: Int, itemCount: Int) {
                notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeRemoved(group: Group, positionStart: Int, itemCount: Int) {
                notifyItemRangeRemoved(positionStart, itemCount)
            }

            override fun onItemChanged(group: Group, position: Int) {
                notifyItemChanged(position)
            }
        })
    }

    var spanCount = 1

    val spanSizeLookup: GridLayoutManager.SpanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int = getItem(position).getSpanSize(spanCount, position)
    }

    val groupCount: Int get() = root.children.size

    fun add(group: Group) = root.add(group)

    fun addAll(groups: Collection<Group>) = root.addAll(groups)

    fun remove(group: Group) = root.remove(group)

    fun clear() = root.clear()

    fun getItem(position: Int): Item<*> = root.getItem(position)

    /**
     * Removes the whole top-level group that holds the row at position.
     */
    fun removeGroupAtAdapterPosition(position: Int) {
        var start = 0
        for (group in root.children) {
            if (position < start + group.itemCount) {
                root.remove(group)
                return
            }
            start += group.itemCount
        }
        throw IndexOutOfBoundsException("No row $position in an adapter of $itemCount rows")
    }

    override fun getItemCount(): Int = root.itemCount

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        itemsForViewType[item.getLayout()] = item
        return item.getLayout()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return itemsForViewType.getValue(viewType).createViewHolder(view)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) as Item<RecyclerView.ViewHolder>
        // A holder that showed another row lets that row go first.
        (boundItems.put(holder, item) as Item<RecyclerView.ViewHolder>?)?.takeIf { it !== item }?.unbind(holder)
        item.bind(holder, position)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (boundItems.remove(holder) as Item<RecyclerView.ViewHolder>?)?.unbind(holder)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        (boundItems[holder] as Item<RecyclerView.ViewHolder>?)?.onViewAttachedToWindow(holder)
    }
}
