/*
 * Groupie list row for one app that shows a junk size. It starts at zero, with a tap that only
 * shows a no-data toast, until setDescription supplies real data. setDescription stores the data
 * and callback, then updates the row at once if it is bound. bind resets the row and replays any
 * stored data, and unbind drops the view reference. Updates that arrive while the row is off
 * screen are kept and applied on the next bind.
 */
package com.renmevio.phonecleaner.ui.utils.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Toast
import com.renmevio.phonecleaner.R
import com.renmevio.phonecleaner.data.AppCleanerData
import com.renmevio.phonecleaner.databinding.AppCleanerItemBinding
import com.renmevio.phonecleaner.utilites.toHumanReadable
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class AppCleanerItem(
    private val title: String,
    private val icon: Drawable,
    private val packageName: String
) : BindableItem<AppCleanerItemBinding>() {

    /**
     * Holds the bound view so setDescription can update it outside bind; null once it is recycled.
     */
    private var viewBinding: AppCleanerItemBinding? = null
    /**
     * Set together with clickCallBack, and only in setDescription, so whenever this is non-null
     * the callback is too; the forced unwrap in bind relies on that.
     */
    private var junkData : AppCleanerData? = null
    private var clickCallBack: ((AppCleanerData) -> Unit)? = null

    override fun bind(viewBinding: AppCleanerItemBinding, position: Int) {
        this.viewBinding = viewBinding
        viewBinding.apply {
            this.title.text = this@AppCleanerItem.title
            // The placeholder text runs a size of zero through the same formatter used for real
            // data.
            this.description.text = "${0L.toHumanReadable()} ${viewBinding.root.context.getString(R.string.junk_detected_clean_now)}"
            this.appIcon.setImageDrawable(this@AppCleanerItem.icon)
            root.setOnClickListener {
                Toast.makeText(viewBinding.root.context, viewBinding.root.context.getString(R.string.there_is_no_data_to_clean), Toast.LENGTH_SHORT).show()
            }
        }
        // Junk data set earlier, before this bind or on a view since recycled, is shown again.
        junkData?.let { setDescription(it, clickCallBack!!) }
    }

    override fun unbind(viewHolder: GroupieViewHolder<AppCleanerItemBinding>) {
        viewBinding = null
    }

    fun getTitle() = title

    fun getPackageName() = packageName

    fun setDescription(junkData : AppCleanerData, clickCallBack: (AppCleanerData) -> Unit) {
        // The data is kept first, so data that arrives before the row is bound shows on its bind.
        this.junkData = junkData
        this.clickCallBack = clickCallBack
        val binding = viewBinding ?: return
        binding.apply {
            this.description.text =
                "${junkData.junkTotalSize.toHumanReadable()} ${root.context.getString(R.string.junk_detected_clean_now)}"
            this.description.visibility = View.VISIBLE

            // Only a positive size makes a tap start the callback; a size of 0 keeps the no-data
            // toast, as before any data arrived.
            if (junkData.junkTotalSize > 0) {
                root.setOnClickListener {
                    clickCallBack.invoke(junkData)
                }
            } else {
                root.setOnClickListener {
                    Toast.makeText(viewBinding?.root?.context, viewBinding?.root?.context?.getString(R.string.there_is_no_data_to_clean), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.app_cleaner_item
    }

    override fun initializeViewBinding(view: View) = AppCleanerItemBinding.bind(view)
}
