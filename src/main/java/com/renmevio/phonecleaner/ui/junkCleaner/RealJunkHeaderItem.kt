/*
 * Shows a collapsible category header for junk results, with a title, an icon, a total size, a
 * spinner while scanning and a check box once scanning is done. As an ExpandableItem it receives
 * its ExpandableGroup from Groupie and toggles that group from the arrow area. State is kept in
 * fields (isDone, isChecked, totalSize) so bind can replay it onto recycled views.
 * scanningCompleted, markedChecked and the totalSize setter update the view directly whenever a
 * binding is held. The arrow appears only when the size is positive and toShowDropDownArrow is
 * true.
 */
package com.renmevio.phonecleaner.ui.junkCleaner

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.Glide
import com.renmevio.phonecleaner.R
import com.renmevio.phonecleaner.databinding.JunkItemHeaderBinding
import com.renmevio.phonecleaner.utilites.toHumanReadable
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.ExpandableItem
import com.xwray.groupie.viewbinding.BindableItem

class RealJunkHeaderItem(
    private val itemName: String,
    private val itemIcon: Drawable,
    private var isDone: Boolean,
    var isChecked: Boolean,
    private val toShowDropDownArrow: Boolean = true,
    private val checkCallBack: (isChecked: Boolean, junkHeaderItem: RealJunkHeaderItem) -> Unit
) : BindableItem<JunkItemHeaderBinding>(), ExpandableItem {

    /**
     * Set by Groupie through setExpandableGroup; the arrow click handlers read it, so they must
     * not fire before that call.
     */
    private lateinit var expandableGroup: ExpandableGroup
    /**
     * The last view this header was bound to; the update methods write into it whenever it is
     * non-null.
     */
    private var binding: JunkItemHeaderBinding? = null

    var totalSize: Long = 0
        set(value) {
            field = value
            binding?.let { view ->
                view.totalSize.text = value.toHumanReadable()
                if (value > 0 && toShowDropDownArrow) {
                    view.arrowIcon.visibility = View.VISIBLE
                    view.dropClickView.setOnClickListener {
                        // The expanded flag is flipped before the icon is chosen, so the arrow
                        // shows the state after the tap: expanded gets the up icon and collapsed
                        // gets the down icon.
                        expandableGroup.isExpanded = !expandableGroup.isExpanded
                        if (expandableGroup.isExpanded) {
                            Glide.with(view.root).load(R.drawable.ic_up)
                                .into(view.arrowIcon)
                        } else {
                            Glide.with(view.root).load(R.drawable.ic_down)
                                .into(view.arrowIcon)
                        }

                    }
                } else {
                    view.arrowIcon.visibility = View.GONE
                    view.dropClickView.setOnClickListener(null)
                }

            }
        }

    override fun bind(viewBinding: JunkItemHeaderBinding, position: Int) {
        binding = viewBinding
        viewBinding.title.text = itemName
        Glide.with(viewBinding.root.context.applicationContext).load(itemIcon).into(viewBinding.imageView8)
        viewBinding.totalSize.text = totalSize.toHumanReadable()

        // Both states are applied here, so a recycled view never keeps another header's state.
        if (isDone) {
            viewBinding.let {
                it.progress.visibility = View.GONE
                it.radioCheck.visibility = View.VISIBLE
            }
        } else {
            viewBinding.progress.visibility = View.VISIBLE
            viewBinding.radioCheck.visibility = View.INVISIBLE
        }

        viewBinding.radioCheck.isChecked = isChecked
        // A tap flips the box, stores the result and passes this header to the callback, so the
        // listener can tell which category changed.
        viewBinding.checkClickView.setOnClickListener {
            viewBinding.radioCheck.isChecked = !viewBinding.radioCheck.isChecked
            isChecked = viewBinding.radioCheck.isChecked
            checkCallBack(viewBinding.radioCheck.isChecked, this)
        }



        // The arrow starts hidden and is shown only when there is something to expand.
        viewBinding.arrowIcon.visibility = View.GONE
        viewBinding.totalSize.text = totalSize.toHumanReadable()
        if (totalSize > 0 && toShowDropDownArrow) {
            viewBinding.arrowIcon.visibility = View.VISIBLE
            viewBinding.dropClickView.setOnClickListener {
                expandableGroup.isExpanded = !expandableGroup.isExpanded
                if (expandableGroup.isExpanded) {
                    Glide.with(viewBinding.root).load(R.drawable.ic_up)
                        .into(viewBinding.arrowIcon)
                } else {
                    Glide.with(viewBinding.root).load(R.drawable.ic_down)
                        .into(viewBinding.arrowIcon)
                }

            }
        } else {
            viewBinding.arrowIcon.visibility = View.GONE
            viewBinding.dropClickView.setOnClickListener(null)
        }


    }

    override fun initializeViewBinding(view: View): JunkItemHeaderBinding {
        return JunkItemHeaderBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.junk_item_header
    }

    fun scanningCompleted(completed: Boolean) {
        // The flag is stored even when no view is bound, so the next bind shows the right state.
        isDone = completed
        if (isDone) {
            binding?.radioCheck?.visibility = View.VISIBLE
            binding?.progress?.visibility = View.INVISIBLE
        } else {
            binding?.radioCheck?.visibility = View.INVISIBLE
            binding?.progress?.visibility = View.VISIBLE
        }
    }

    fun markedChecked(isCheck: Boolean) {
        isChecked = isCheck
        binding?.radioCheck?.isChecked = isCheck

    }

    override fun setExpandableGroup(onToggleListener: ExpandableGroup) {
        expandableGroup = onToggleListener
    }


}
