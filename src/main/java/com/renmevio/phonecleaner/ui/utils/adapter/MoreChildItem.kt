/*
 * Renders one more_child_item row, setting its title text and icon drawable resource on every
 * bind. The click listener is set anew on each bind, so a recycled row calls the callback of the
 * item now bound to it.
 */
package com.renmevio.phonecleaner.ui.utils.adapter

import android.view.View
import com.renmevio.phonecleaner.R
import com.renmevio.phonecleaner.databinding.MoreChildItemBinding
import com.xwray.groupie.viewbinding.BindableItem

/**
 * One tool row of the More page: icon and title; a tap runs clickCallBack.
 */
class MoreChildItem(
    private val title: String,
    private val icon: Int,
    private val clickCallBack: () -> Unit
) : BindableItem<MoreChildItemBinding>() {

    override fun bind(viewBinding: MoreChildItemBinding, position: Int) {
        viewBinding.title.text = title
        viewBinding.icon.setImageResource(icon)
        viewBinding.root.setOnClickListener {
            clickCallBack.invoke()
        }
    }

    override fun initializeViewBinding(view: View): MoreChildItemBinding {
        return MoreChildItemBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.more_child_item
    }
}
