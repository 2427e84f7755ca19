/*
 * Drives one progress row for a cleaning step inside a given LinearLayout through direct calls
 * rather than an adapter. attachView fills the row and appends it, processDone swaps its spinner
 * for a done mark, allDone turns it into a tappable summary, and removeItem takes it out; every
 * call works on the one binding made at construction.
 */
package com.renmevio.phonecleaner.ui.simpleView

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.renmevio.phonecleaner.R
import com.renmevio.phonecleaner.databinding.AppCleanerProcessItemBinding

class AppCleanerProcessItem(
    private val title: String,
    private val icon: Drawable,
    private var isLoading: Boolean,
    private val parentLayout: LinearLayout,
    private val context: Context
) {

    /**
     * Inflated with no parent, so the row shows only after attachView adds it, and it takes the
     * parent's default layout params.
     */
    private val childBinding = AppCleanerProcessItemBinding.inflate(LayoutInflater.from(context))

    fun attachView() {
        childBinding.apply {
            icon.setImageDrawable(this@AppCleanerProcessItem.icon)
            title.text = this@AppCleanerProcessItem.title
        }
        parentLayout.addView(childBinding.root)
    }

    fun processDone() {
        childBinding.apply {
            progress.visibility = View.GONE
            done.visibility = View.VISIBLE
        }
    }

    /**
     * Both texts are shown as passed, so callers format them first; the click listener is set only
     * here, so the row cannot be tapped until this runs.
     */
    fun allDone(itemSize: String, totalItem: String, clickCallBack: () -> Unit) {
        childBinding.apply {
            this.itemSize.text = itemSize
            this.itemCount.text = totalItem
            this.done.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow_right))
            this.done.setColorFilter(ContextCompat.getColor(context, R.color.grey))
            this.doneLayout.visibility = View.VISIBLE
            this.processing.visibility = View.GONE
            root.setOnClickListener { clickCallBack.invoke() }
        }
    }

    fun removeItem() {
        childBinding.apply {
            parentLayout.removeView(root)
        }
    }
}
