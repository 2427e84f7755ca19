/*
 * Shows one junk entry as a list row with its name, formatted size, optional icon and a check box,
 * and keeps the selection in isChecked, which the check box toggles. bind fills the row, wires the
 * toggle and then hides the check box. When the row is attached to the window, the check state and
 * the icon's visibility are set again from the item.
 */
package com.renmevio.phonecleaner.ui.firstAnim

import android.graphics.drawable.Drawable
import android.view.View
import com.renmevio.phonecleaner.R
import com.renmevio.phonecleaner.databinding.JunkChildItemBinding
import com.renmevio.phonecleaner.utilites.toHumanReadable
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class JunkChildItem(
    private val name: String,
    private val size: Long,
    private val icon: Drawable?,
    isChecked: Boolean,
) : BindableItem<JunkChildItemBinding>() {

    /**
     * Public and mutable so the owner can read or change the selection; the view shows it again
     * only on bind or attach.
     */
    var isChecked = isChecked


    override fun onViewAttachedToWindow(viewHolder: GroupieViewHolder<JunkChildItemBinding>) {
        super.onViewAttachedToWindow(viewHolder)
        viewHolder.binding.check.isChecked = isChecked
        // Hidden with INVISIBLE, not GONE, so the row keeps its layout; a recycled row that hid it
        // shows it again for an item with an icon.
        viewHolder.binding.imageView8.visibility = if (icon == null) View.INVISIBLE else View.VISIBLE
    }

    override fun bind(binding: JunkChildItemBinding, position: Int) {
        binding.fileName.text = name
        binding.imageView8.setImageDrawable(icon)
        binding.fileSize.text = size.toHumanReadable().toString()
        binding.check.isChecked = isChecked


        // Tapping flips the item's state first and then copies it to the box, so the item, not the
        // widget, holds the value.
        binding.check.setOnClickListener {
            isChecked = !isChecked
            binding.check.isChecked = isChecked
        }

        binding.check.visibility = View.INVISIBLE

    }


    override fun initializeViewBinding(view: View): JunkChildItemBinding {
        return JunkChildItemBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.junk_child_item
    }
}
