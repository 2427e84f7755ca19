package com.renmevio.phonecleaner.ui.utils.adapter

import android.view.View
import com.renmevio.phonecleaner.R
import com.renmevio.phonecleaner.data.AppInfoDataWithRawSize
import com.renmevio.phonecleaner.databinding.ImageItemBinding
import com.renmevio.phonecleaner.utilites.toHumanReadable
import com.xwray.groupie.viewbinding.BindableItem

/**
 * One installed app with its icon, name, APK size and a check box. A check change is stored in
 * the app's isSelected and then reported with the app, the row's position and the new state.
 */
class ImageItem(
    private val app: AppInfoDataWithRawSize,
    private val onAppChecked: (AppInfoDataWithRawSize, Int, Boolean) -> Unit
) : BindableItem<ImageItemBinding>() {

    override fun bind(viewBinding: ImageItemBinding, position: Int) {
        viewBinding.appIcon.setImageDrawable(app.appIcon)
        viewBinding.appName.text = app.appName
        // toHumanReadable formats appSize for display; the raw value stays on app.
        viewBinding.appSize.text = app.appSize.toHumanReadable()

        // The old listener is removed first, so showing this app's state reports no change.
        viewBinding.checkBox.setOnCheckedChangeListener(null)
        viewBinding.checkBox.isChecked = app.isSelected
        // Stored on the app before the callback, so the callback and later binds see the new
        // state; position is the one from this bind.
        viewBinding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            app.isSelected = isChecked
            onAppChecked.invoke(app, position, isChecked)
        }
    }

    override fun getLayout(): Int {
        return R.layout.image_item
    }

    override fun initializeViewBinding(view: View) = ImageItemBinding.bind(view)
}
