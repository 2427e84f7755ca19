/*
 * Shows the header row of an expandable junk group: icon, title, total size, a check box tied to
 * isChecked, and an arrow for the expanded state. Groupie passes the owning ExpandableGroup to
 * setExpandableGroup, and that must happen before bind, because bind reads the lateinit field and
 * would throw otherwise. Tapping the row toggles the group and swaps the arrow. Each bind also
 * starts a delayed job that hides the progress indicator and the check box, and the next bind or
 * unbind cancels it.
 */
package com.renmevio.phonecleaner.ui.firstAnim

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import com.renmevio.phonecleaner.R
import com.renmevio.phonecleaner.databinding.JunkItemHeaderBinding
import com.renmevio.phonecleaner.utilites.toHumanReadable
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.ExpandableItem
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class JunkHeaderItem(
    private val fileName: String,
    private val fileSize: Long,
    private val icon: Drawable,
    isChecked: Boolean,
) : BindableItem<JunkItemHeaderBinding>(),
    ExpandableItem {

    /**
     * Set by setExpandableGroup, then read by bind and by the row's click handler to toggle and
     * show the group's state.
     */
    private lateinit var expandableGroup: ExpandableGroup
    var isChecked = isChecked
    /**
     * The pending hide for the current binding, kept only so that it can be cancelled.
     */
    private var hideJob: Job? = null


    override fun bind(viewBinding: JunkItemHeaderBinding, position: Int) {
        viewBinding.imageView8.setImageDrawable(icon)
        viewBinding.title.text = fileName
        viewBinding.totalSize.text = fileSize.toHumanReadable().toString()
        viewBinding.radioCheck.isChecked = isChecked
        // The arrow follows this group's state, not the one a recycled view showed.
        viewBinding.arrowIcon.setImageResource(if (expandableGroup.isExpanded) R.drawable.ic_up else R.drawable.ic_down)

        // Flips the stored state and mirrors it on the widget, so a rebind restores what the user
        // chose.
        viewBinding.radioCheck.setOnClickListener {
            isChecked = !isChecked
            viewBinding.radioCheck.isChecked = isChecked
        }

        // The group is toggled before isExpanded is read, so the arrow shows the new state; for
        // example, a collapsed group becomes expanded and gets ic_up.
        viewBinding.root.setOnClickListener {
            expandableGroup.onToggleExpanded()
            if (expandableGroup.isExpanded)
                viewBinding.arrowIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        viewBinding.root.context,
                        R.drawable.ic_up
                    )
                )
            else viewBinding.arrowIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    viewBinding.root.context,
                    R.drawable.ic_down
                )
            )
        }

        // After a short delay, hide the progress indicator and the check box on the main thread
        hideJob?.cancel()
        hideJob = CoroutineScope(Dispatchers.IO).launch {
            // Runs on every bind, so a rebound row starts a fresh 3000 ms timer; the last one is
            // cancelled on a rebind or when the view goes to another row.
            delay(3000)
            // Views may only be changed on the main thread, so after waiting on the IO dispatcher
            // the hide is posted to Main.
            CoroutineScope(Dispatchers.Main).launch {
                viewBinding.progress.visibility = View.GONE
                viewBinding.radioCheck.visibility = View.INVISIBLE
            }
        }
    }

    override fun unbind(viewHolder: GroupieViewHolder<JunkItemHeaderBinding>) {
        hideJob?.cancel()
    }

    override fun initializeViewBinding(view: View): JunkItemHeaderBinding {
        return JunkItemHeaderBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.junk_item_header
    }

    /**
     * Stores the group the library passes in; that group does the actual expanding and collapsing
     * when onToggleExpanded is called.
     */
    override fun setExpandableGroup(onToggleListener: ExpandableGroup) {
        expandableGroup = onToggleListener
    }
}
