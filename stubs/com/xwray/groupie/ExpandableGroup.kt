// Stand-in for Groupie (com.xwray.groupie), which no registry here serves: the expandable group.
package com.xwray.groupie

/**
 * A header that can open and close its group; it is handed the group when the group is made.
 */
interface ExpandableItem {
    fun setExpandableGroup(onToggleListener: ExpandableGroup)
}

/**
 * Shows its header always and the children added after it only while expanded. It starts
 * collapsed; toggling reports the children's rows as inserted or removed.
 */
class ExpandableGroup(expandableItem: Group) : NestedGroup() {
    private var expanded = false

    init {
        children.add(expandableItem)
        expandableItem.registerGroupDataObserver(this)
        (expandableItem as? ExpandableItem)?.setExpandableGroup(this)
    }

    var isExpanded: Boolean
        get() = expanded
        set(value) {
            if (value != expanded) onToggleExpanded()
        }

    override val visibleGroupCount: Int get() = if (expanded) children.size else minOf(1, children.size)

    fun onToggleExpanded() {
        val before = itemCount
        expanded = !expanded
        val after = itemCount
        if (after > before) notifyItemRangeInserted(before, after - before)
        if (after < before) notifyItemRangeRemoved(after, before - after)
    }
}
