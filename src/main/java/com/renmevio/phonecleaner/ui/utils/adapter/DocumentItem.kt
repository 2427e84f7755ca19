package com.renmevio.phonecleaner.ui.utils.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.renmevio.phonecleaner.R
import com.renmevio.phonecleaner.data.MediaType
import com.renmevio.phonecleaner.databinding.DocumentItemBinding
import com.renmevio.phonecleaner.ui.fileManager.CustomFileObj
import com.xwray.groupie.viewbinding.BindableItem
import java.io.File

/**
 * One file in a 12-span grid, three to a row. type is a MediaType name: photos and videos show
 * their picture, other kinds an icon. The check box shows file.isSelected; a change is reported
 * with the file, the new state and the row's adapter position.
 */
class DocumentItem(
    val file: CustomFileObj,
    var isChecked: Boolean,
    private val type: String,
    private val openFile: (File) -> Unit,
    private val onFileChecked: (File, Boolean, Int) -> Unit
) : BindableItem<DocumentItemBinding>() {

    override fun bind(viewBinding: DocumentItemBinding, position: Int) {
        // Only the file's name is shown, not its path.
        viewBinding.fileName.text = file.file.name
        when (type) {
            MediaType.PHOTO.name, MediaType.VIDEO.name ->
                Glide.with(viewBinding.root).load(file.file).into(viewBinding.image)
            MediaType.AUDIO.name -> viewBinding.image.setImageResource(R.drawable.ic_audio)
            else -> viewBinding.image.setImageResource(R.drawable.ic_other_files)
        }
        // GONE rather than hidden, so the play badge takes no space on anything but a video.
        viewBinding.icPlay.visibility = if (type == MediaType.VIDEO.name) View.VISIBLE else View.GONE

        // The old listener is removed first, so showing this file's state reports no change.
        viewBinding.checkBox.setOnCheckedChangeListener(null)
        viewBinding.checkBox.isChecked = file.isSelected
        // position is the one from this bind, captured by the listener.
        viewBinding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            onFileChecked.invoke(file.file, isChecked, position)
        }
        viewBinding.root.setOnClickListener {
            openFile.invoke(file.file)
        }
    }

    override fun getSpanSize(spanCount: Int, position: Int): Int {
        // With 12 spans each item takes 4, three to a row; by integer division 10 spans give 3
        // each, leaving one over.
        return spanCount / 3
    }

    override fun getLayout(): Int {
        return R.layout.document_item
    }

    override fun initializeViewBinding(view: View) = DocumentItemBinding.bind(view)
}
