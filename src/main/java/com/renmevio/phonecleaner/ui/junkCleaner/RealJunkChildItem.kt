/*
 * Shows one junk file as a checkable row in a Groupie list, with its name, icon, human-readable
 * size and a check box. The checked state is kept in isChecked so it outlives view recycling. bind
 * copies it to the view, a tap on the row flips it and reports the new state and file through the
 * callback, and markedAsCheck lets outside code set it, touching the view only while one is bound.
 */
package com.renmevio.phonecleaner.ui.junkCleaner

import android.graphics.drawable.Drawable
import android.view.View
import androidx.documentfile.provider.DocumentFile
import com.renmevio.phonecleaner.R
import com.renmevio.phonecleaner.databinding.JunkChildItemBinding
import com.renmevio.phonecleaner.utilites.toHumanReadable
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import java.io.File

class RealJunkChildItem(
    val file: File?,
    val documentFile: DocumentFile?,
    private val fileName: String,
    private val icon: Drawable?,
    var isChecked: Boolean,
    private val fileSize: Long,
    private val checkClickCallBack: (isChecked: Boolean, file: File?) -> Unit,
) : BindableItem<JunkChildItemBinding>() {
    /**
     * Holds the bound view so markedAsCheck can update a visible row; null until bound and once
     * the view is recycled.
     */
    private var binding: JunkChildItemBinding? = null

    override fun bind(viewBinding: JunkChildItemBinding, position: Int) {
        binding = viewBinding
        // A row backed only by a DocumentFile has a null file, so its icon stays visible.
        val name = file?.name
        // The icon is hidden only for known files that are not APKs
        if (name != null && !name.endsWith(".apk")) {
            viewBinding.imageView8.visibility = View.INVISIBLE
        } else {
            viewBinding.imageView8.visibility = View.VISIBLE
        }
        viewBinding.fileName.text = fileName
        viewBinding.imageView8.setImageDrawable(icon)
        viewBinding.check.isChecked = isChecked
        viewBinding.fileSize.text = fileSize.toHumanReadable()
        viewBinding.root.setOnClickListener {
            // The box is toggled first and isChecked is read back from it, so the model, the view
            // and the callback all see the same value.
            viewBinding.check.isChecked = !viewBinding.check.isChecked
            isChecked = viewBinding.check.isChecked
            checkClickCallBack(viewBinding.check.isChecked, file)
        }
    }

    override fun unbind(viewHolder: GroupieViewHolder<JunkChildItemBinding>) {
        // Clearing the binding keeps markedAsCheck from writing into a view that now shows another
        // item.
        binding = null
    }

    fun markedAsCheck(checked: Boolean) {
        isChecked = checked
        binding?.check?.isChecked = checked
    }

    override fun initializeViewBinding(view: View): JunkChildItemBinding {
        return JunkChildItemBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.junk_child_item
    }


}
