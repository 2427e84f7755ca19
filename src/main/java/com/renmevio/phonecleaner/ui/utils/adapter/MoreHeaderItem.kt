/*
 * Groupie list item for a header row that shows a title and, only when toShowMore is true, a
 * "more" view whose click runs the supplied callback.
 */
package com.renmevio.phonecleaner.ui.utils.adapter

import android.view.View
import com.renmevio.phonecleaner.R
import com.renmevio.phonecleaner.databinding.MoreHeaderItemBinding
import com.xwray.groupie.viewbinding.BindableItem

class MoreHeaderItem(
    private val title: String,
    private val toShowMore: Boolean = false,
    private val clickCallBack: () -> Unit
) : BindableItem<MoreHeaderItemBinding>() {
    override fun bind(viewBinding: MoreHeaderItemBinding, position: Int) {

        if (toShowMore) {
            viewBinding.more.visibility = View.VISIBLE
        } else {
            viewBinding.more.visibility = View.GONE
        }
        viewBinding.title.text = title
        // The listener is attached on every bind, even while the view is GONE, and replaces any
        // listener left on a recycled view.
        viewBinding.more.setOnClickListener {
            clickCallBack.invoke()
        }

    }

    override fun getSpanSize(spanCount: Int, position: Int): Int {
        // Dividing by 1 returns spanCount unchanged, so the header fills the whole grid row; with
        // 3 columns it spans 3.
        return spanCount.div(1)
    }

    override fun initializeViewBinding(view: View): MoreHeaderItemBinding {
        return MoreHeaderItemBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.more_header_item
    }
}
