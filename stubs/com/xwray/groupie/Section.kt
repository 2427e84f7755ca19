// Stand-in for Groupie (com.xwray.groupie), which no registry here serves: groups of groups.
package com.xwray.groupie

/**
 * Holds child groups in order and shows the rows of the first visibleGroupCount of them. Row
 * changes of a visible child are passed up with this group's offsets.
 */
abstract class NestedGroup : Group, GroupDataObserver {
    internal val children = ArrayList<Group>()
    private var parentObserver: GroupDataObserver? = null

    protected open val visibleGroupCount: Int get() = children.size

    override val itemCount: Int get() = rowsBefore(visibleGroupCount)

    override fun getItem(position: Int): Item<*> {
        var start = 0
        for (index in 0 until visibleGroupCount) {
            val count = children[index].itemCount
            if (position >= start && position < start + count) {
                return children[index].getItem(position - start)
            }
            start += count
        }
        throw IndexOutOfBoundsException("No row $position in a group of $itemCount rows")
    }

    fun add(group: Group) = addAll(listOf(group))

    /**
     * Appends the groups; the rows that become visible are reported as inserted at the end.
     */
    fun addAll(groups: Collection<Group>) {
        if (groups.isEmpty()) return
        val before = itemCount
        children.addAll(groups)
        groups.forEach { it.registerGroupDataObserver(this) }
        val after = itemCount
        if (after > before) notifyItemRangeInserted(before, after - before)
    }

    fun remove(group: Group) {
        val index = children.indexOf(group)
        if (index < 0) return
        val visible = index < visibleGroupCount
        val start = rowsBefore(index)
        val count = group.itemCount
        children.removeAt(index)
        group.unregisterGroupDataObserver(this)
        if (visible && count > 0) notifyItemRangeRemoved(start, count)
    }

    fun clear() {
        val count = itemCount
        children.forEach { it.unregisterGroupDataObserver(this) }
        children.clear()
        if (count > 0) notifyItemRangeRemoved(0, count)
    }

    /**
     * Rows taken by the children before index.
     */
    protected fun rowsBefore(index: Int): Int {
        var rows = 0
        for (i in 0 until index) rows += children[i].itemCount
        return rows
    }

    protected fun notifyItemRangeInserted(positionStart: Int, itemCount: Int) {
        parentObserver?.onItemRangeInserted(this, positionStart, itemCount)
    }

    protected fun notifyItemRangeRemoved(positionStart: Int, itemCount: Int) {
        parentObserver?.onItemRangeRemoved(this, positionStart, itemCount)
    }

    /**
     * First row of a visible child, or null when the child is hidden or not held here.
     */
    private fun startOf(group: Group): Int? {
        val index = children.indexOf(group)
        return if (index in 0 until visibleGroupCount) rowsBefore(index) else null
    }

    override fun registerGroupDataObserver(observer: GroupDataObserver) {
        // Only one observer is kept and a new one replaces it; Groupie's NestedGroup keeps a list
        // and tells each.
        parentObserver = observer
    }

    override fun unregisterGroupDataObserver(observer: GroupDataObserver) {
        if (parentObserver === observer) parentObserver = null
    }

    override fun onItemRangeInserted(group: Group, positionStart: Int, itemCount: Int) {
        val start = startOf(group) ?: return
        notifyItemRangeInserted(start + positionStart, itemCount)
    }

    override fun onItemRangeRemoved(group: Group, positionStart: Int, itemCount: Int) {
        val start = startOf(group) ?: return
        notifyItemRangeRemoved(start + positionStart, itemCount)
    }

    override fun onItemChanged(group: Group, position: Int) {
        val start = startOf(group) ?: return
        parentObserver?.onItemChanged(this, start + position)
    }
}

/**
 * A plain list of groups, all shown.
 */
class Section : NestedGroup()
