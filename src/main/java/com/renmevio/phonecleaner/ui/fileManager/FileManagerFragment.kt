/*
 * Lists media files of one kind, chosen by a navigation argument, in a selectable grid, and
 * deletes the selected files. onCreateView turns that argument into a title and a MediaStore query
 * URI stored on the view model. onViewCreated then launches init, which sets up the grid and
 * buttons and starts the first load. getAllDocuments fills the view model's documentList and the
 * adapter. Checkbox callbacks and select-all keep the selected count and byte total on the view
 * model, and the delete button removes flagged files and reloads.
 */
package com.renmevio.phonecleaner.ui.fileManager

import android.content.res.ColorStateList
import android.graphics.Color
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.renmevio.phonecleaner.R
import com.renmevio.phonecleaner.data.MediaType
import com.renmevio.phonecleaner.databinding.FragmentFileManagerBinding
import com.renmevio.phonecleaner.ui.utils.adapter.DocumentItem
import com.renmevio.phonecleaner.utilites.openDocument
import com.renmevio.phonecleaner.utilites.setSafeOnClickListener
import com.renmevio.phonecleaner.utilites.toHumanReadable
import com.xwray.groupie.GroupieAdapter
import java.io.File
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class FileManagerFragment : Fragment() {
    private val viewModel: FileManagerViewModel by viewModel()
    private lateinit var binding: FragmentFileManagerBinding
    private val adapter = GroupieAdapter()
    private lateinit var layoutManager: GridLayoutManager

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFileManagerBinding.inflate(layoutInflater)
        // With no arguments bundle, type, title and toQuery keep whatever the view model already
        // holds.
        arguments?.let { FileManagerFragmentArgs.fromBundle(it) }?.let { safeArgs ->
            viewModel.type = safeArgs.fileType
            when {
                viewModel.type == MediaType.PHOTO.name -> {
                    viewModel.title = getString(R.string.image)
                    viewModel.toQuery = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                }
                viewModel.type == MediaType.VIDEO.name -> {
                    viewModel.title = getString(R.string.videos)
                    viewModel.toQuery = MediaStore.Video.Media.EXTERNAL_CONTENT_URI

                }
                viewModel.type == MediaType.AUDIO.name -> {
                    viewModel.title = getString(R.string.audios)
                    viewModel.toQuery = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                }
                viewModel.type == MediaType.DOCUMENTS.name -> {
                    viewModel.title = getString(R.string.others)
                    viewModel.toQuery = MediaStore.Files.getContentUri("external")
                }
                else -> {
                    // Any other type falls back to the images URI and leaves the title unset.
                    viewModel.toQuery = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Select-all stays non-clickable until getAllDocuments has filled the list, so it cannot
        // run on an empty 0/0 state.
        binding.selectAll.isClickable = false
        lifecycleScope.launch {
            init()
        }
    }

    private fun init() {
        binding.button.text = "${getString(R.string.delete)} ${viewModel.totalSelectedSize.toHumanReadable()}"
        // The grid has 12 columns, and the adapter's spanSizeLookup lets each item decide how many
        // of them it spans.
        adapter.spanCount = 12
        binding.button.backgroundTintList =
            ColorStateList.valueOf(Color.parseColor("#4D7BA6"))
        layoutManager = GridLayoutManager(requireContext(), adapter.spanCount)
        layoutManager.spanSizeLookup = adapter.spanSizeLookup
        binding.recyclerView.layoutManager = layoutManager
        binding.title.text = viewModel.title
        binding.recyclerView.adapter = adapter
        binding.back.setSafeOnClickListener {
            findNavController().popBackStack()
        }
        binding.button.setSafeOnClickListener {
            // Deletion runs synchronously inside the click handler, and the clickable toggle
            // brackets it.
            binding.button.isClickable =false
            deleteSelectedItems()
            binding.button.isClickable =true
            // Once the size is zeroed, the check below always picks the muted tint. The selected
            // count is reset only if getAllDocuments reloads.
            viewModel.totalSelectedSize = 0
            binding.button.text = "${getString(R.string.delete)} ${viewModel.totalSelectedSize.toHumanReadable()}"

            if (viewModel.totalSelectedSize > 0) {
                binding.button.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#128dff"))
            } else {
                binding.button.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#4D7BA6"))
            }
        }
        getAllDocuments()
        binding.selectAll.setOnClickListener {
            selectItems()
        }
    }

    private fun selectItems() {
        // This toggles everything. If every item is selected, all are cleared. Otherwise totals
        // are rebuilt from zero over the whole list, so 3 of 5 selected becomes 5/5 with the sum
        // of all five fileSize values.
        if (viewModel.noOfSelectedItems == viewModel.totalItems) {
            viewModel.totalSelectedSize = 0
            viewModel.noOfSelectedItems = 0
            viewModel.documentList.forEach {
                it.isSelected = false
            }
        } else {
            viewModel.totalSelectedSize = 0
            viewModel.noOfSelectedItems = 0
            viewModel.documentList.forEach {
                it.isSelected = true
                // Select-all sums the stored fileSize, while single checkbox taps use the live
                // file.length().
                viewModel.totalSelectedSize += it.fileSize
                viewModel.noOfSelectedItems++
            }
        }
        binding.selectedNo.text = "${viewModel.noOfSelectedItems}/${viewModel.totalItems}"
        binding.button.text = "${getString(R.string.delete)} ${viewModel.totalSelectedSize.toHumanReadable()}"
        // The adapter is rebuilt from documentList so the grid redraws with the new isSelected
        // flags.
        populateView()
        buttonCheck()
    }

    private fun populateView() {
        adapter.clear()
        adapter.addAll(viewModel.documentList.toDocumentItems())
        adapter.notifyDataSetChanged()
    }

    private fun getAllDocuments() {
        viewModel.totalItems = 0
        viewModel.noOfSelectedItems = 0
        binding.recyclerView.visibility = View.GONE
        binding.loadingLayout.visibility = View.VISIBLE
        binding.message.visibility = View.GONE
        lifecycleScope.launch {
            // Views, adapter and list are cleared first, so a repeat call replaces the contents
            // instead of appending.
            binding.recyclerView.removeAllViews()
            adapter.clear()
            viewModel.documentList.clear()
            viewModel.documentList.addAll(viewModel.getDocumentListing(requireContext(), viewModel.toQuery))
            // The selected count was zeroed above, so after a load the label reads 0/N, with N as
            // the list size.
            viewModel.totalItems = viewModel.documentList.size
            binding.selectedNo.text = "${viewModel.noOfSelectedItems}/${viewModel.totalItems}"
            adapter.addAll(viewModel.documentList.toDocumentItems())
            // In both branches the loading view is hidden. An empty result shows the message
            // instead of the grid.
            if (viewModel.documentList.isNotEmpty()) {
                binding.recyclerView.visibility = View.VISIBLE
                binding.loadingLayout.visibility = View.GONE
                binding.message.visibility = View.GONE
            } else {
                binding.recyclerView.visibility = View.GONE
                binding.loadingLayout.visibility = View.GONE
                binding.message.visibility = View.VISIBLE
            }
            binding.selectAll.isClickable = true

        }
    }


    private fun deleteSelectedItems() {
        var itemChosen = false
        // This walks the adapter rather than documentList and casts every entry to DocumentItem.
        // The boolean returned by delete() is not checked.
        for (i in 0 until adapter.itemCount) {
            val item = adapter.getItem(i) as DocumentItem
            if (item.file.isSelected) {
                item.file.file.delete()
                itemChosen = true
            }
        }

        // The external storage root is rescanned so the media index can catch up with the removed
        // files. The completion callback does nothing.
        MediaScannerConnection.scanFile(
            requireContext(),
            arrayOf(Environment.getExternalStorageDirectory().toString()),
            null
        ) { _, _ ->
        }

        // The list is reloaded only when at least one item was flagged.
        if (itemChosen) {
            getAllDocuments()
        }
    }

    /**
     * The button turns blue when any bytes are selected and muted when the total is zero.
     */
    private fun buttonCheck() {
        if (viewModel.totalSelectedSize > 0) {
            binding.button.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor("#128dff"))
        } else {
            binding.button.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor("#4D7BA6"))
        }
    }

    private fun List<CustomFileObj>.toDocumentItems(): List<DocumentItem> {
        return map { DocumentItem(it, false, viewModel.type, { file: File ->
            requireContext().openDocument(file)
        }, { file: File, isChecked: Boolean, position: Int ->
            val item = (adapter.getItem(position) as DocumentItem)
            item.isChecked = isChecked
            item.file.isSelected = isChecked
            if (isChecked) {
                // The total changes by the file's current length. Checking a 2,048-byte file then
                // unchecking it returns the total to its earlier value, provided the file size did
                // not change in between.
                viewModel.noOfSelectedItems++
                viewModel.totalSelectedSize += file.length()
            } else {
                viewModel.totalSelectedSize -= file.length()
                viewModel.noOfSelectedItems--
            }
            // The counter label and the button text are refreshed on every tap so they match the
            // view model totals.
            binding.selectedNo.text = "${viewModel.noOfSelectedItems}/${viewModel.totalItems}"
            binding.button.text = "${getString(R.string.delete)} ${viewModel.totalSelectedSize.toHumanReadable()}"

            buttonCheck()
        })}
    }
}
