/*
 * Groupie list row for one app that shows its name, icon and junk size, and hands that app's data
 * to a callback when tapped. The row can start in a loading state; updateData later replaces size,
 * files and flag in place and calls notifyChanged so Groupie rebinds it with the new values.
 * getItemPackageName exposes the package so a caller can pick out the row to update.
 */
package com.renmevio.phonecleaner.ui.utils.adapter

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.Glide
import com.renmevio.phonecleaner.R
import com.renmevio.phonecleaner.data.AppCleanerData
import com.renmevio.phonecleaner.databinding.AppCleanerItemInnerBinding
import com.renmevio.phonecleaner.utilites.toHumanReadable
import com.xwray.groupie.viewbinding.BindableItem
import java.io.File

class AppCleanerInnerItem(
    private val appName: String,
    private val packageName: String,
    private var totalSize: Long,
    private var isLoading: Boolean,
    private val files: ArrayList<File>,
    private val appIcon: Drawable,
    private val clickCallback: (AppCleanerData) -> Unit,
) : BindableItem<AppCleanerItemInnerBinding>() {

    fun getItemPackageName() = packageName

    override fun bind(viewBinding: AppCleanerItemInnerBinding, position: Int) {
        // While loading, the stored size is not shown, only the loading string.
        if (isLoading) {
            viewBinding.size.text = viewBinding.root.context.getString(R.string.loading)
        } else {
            viewBinding.size.text = totalSize.toHumanReadable()
        }

        viewBinding.appName.text = appName
        Glide.with(viewBinding.root).load(appIcon).into(viewBinding.icon)

        // The data is built at tap time from the current fields, so it carries the values from the
        // last updateData.
        viewBinding.root.setOnClickListener {
            clickCallback.invoke(AppCleanerData(appName, packageName, files, totalSize))
        }
    }

    /**
     * files is cleared and refilled rather than replaced, so the list object passed to the
     * constructor ends up holding the new contents.
     */
    fun updateData(totalSize: Long, files: ArrayList<File>, isLoading: Boolean) {
        this.totalSize = totalSize
        this.isLoading = isLoading
        this.files.clear()
        this.files.addAll(files)
        notifyChanged()
    }

    override fun getLayout(): Int {
        return R.layout.app_cleaner_item_inner
    }

    override fun initializeViewBinding(view: View) = AppCleanerItemInnerBinding.bind(view)
}
