/*
 * Groupie list item for the no-permission layout; binding shows no data and only wires the
 * permission view's click to the given handler.
 */
package com.renmevio.phonecleaner.ui.utils.adapter

import android.view.View
import com.renmevio.phonecleaner.R
import com.renmevio.phonecleaner.databinding.NoPermissionItemBinding
import com.xwray.groupie.viewbinding.BindableItem

class PermissionItem(
    private val clickHandler:()->Unit
): BindableItem<NoPermissionItemBinding>() {
    override fun bind(viewBinding: NoPermissionItemBinding, position: Int) {
        // Reattached on each bind, so a recycled view always calls this item's handler.
        viewBinding.permission.setOnClickListener {
            clickHandler.invoke()
        }
    }

    override fun initializeViewBinding(view: View): NoPermissionItemBinding {
        return NoPermissionItemBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.no_permission_item
    }
}
