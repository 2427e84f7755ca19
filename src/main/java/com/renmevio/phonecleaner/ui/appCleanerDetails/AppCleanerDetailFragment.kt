/*
 * Lists the junk files of one app, received through navigation arguments, as a grid of selectable
 * items, and deletes the chosen ones from disk. onCreateView reads the arguments, then
 * onViewCreated wires the back button, builds the list in initialize and attaches the select-all
 * and delete handlers. Selection state is kept in three places that must agree: each
 * CustomFileObj's isSelected flag, selectedCount and totalSelectedSize, the last two feeding the
 * title and delete label. A delete removes files from data.junkFiles and then rebuilds everything
 * from that shorter list.
 */
package com.renmevio.phonecleaner.ui.appCleanerDetails

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.renmevio.phonecleaner.R
import com.renmevio.phonecleaner.data.AppCleanerData
import com.renmevio.phonecleaner.data.MediaType
import com.renmevio.phonecleaner.databinding.FragmentAppCleanerDetailBinding
import com.renmevio.phonecleaner.ui.fileManager.CustomFileObj
import com.renmevio.phonecleaner.ui.utils.adapter.DocumentItem
import com.renmevio.phonecleaner.utilites.getFileSize
import com.renmevio.phonecleaner.utilites.openDocument
import com.renmevio.phonecleaner.utilites.setSafeOnClickListener
import com.renmevio.phonecleaner.utilites.toHumanReadable
import com.xwray.groupie.GroupieAdapter
import java.io.File
import kotlinx.coroutines.launch

class AppCleanerDetailFragment : Fragment() {

    private lateinit var binding: FragmentAppCleanerDetailBinding
    /**
     * Its junkFiles list is changed in place by deletes and is the source for every rebuild.
     */
    private lateinit var data: AppCleanerData
    private lateinit var mediaType: MediaType

    private var selectedCount = 0
    private var totalCount = 0
    private var totalSelectedSize = 0L

    private val adapter = GroupieAdapter()
    private lateinit var layoutManager: GridLayoutManager
    /**
     * Select-all walks this list of wrapped files rather than the adapter's items.
     */
    private val allFiles = ArrayList<CustomFileObj>()

    /**
     * map is used only for its side effect of filling files; every wrapper starts unselected.
     */
    private fun ArrayList<File>.toRequiredData(): List<CustomFileObj> {
        val files = ArrayList<CustomFileObj>()

        map {
            val fileSize: Long = getFileSize(it)
            files.add(CustomFileObj(it, fileSize, false))
        }

        return files
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // data and mediaType are lateinit, so the fragment must be opened with arguments or their
        // first read throws.
        arguments?.let { bundle ->

            data = AppCleanerDetailFragmentArgs.fromBundle(bundle).data

            Log.e("zorvan", data.junkFiles.size.toString())

            mediaType = AppCleanerDetailFragmentArgs.fromBundle(bundle).mediaType

        }
        binding = FragmentAppCleanerDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.back.setSafeOnClickListener {
            findNavController().popBackStack()
        }

        initialize()
        clickListeners()
    }

    private fun selectItems() {
        // Toggles by total size rather than count: a selection adding up to more than zero bytes
        // is cleared, otherwise every file is selected and the counters are rebuilt, e.g. files of
        // 10, 20 and 30 bytes give count 3 and size 60.
        if (totalSelectedSize > 0) {

            totalSelectedSize = 0L
            selectedCount = 0
            allFiles.forEach {
                it.isSelected = false
            }
        } else {
            totalSelectedSize = 0L
            selectedCount = 0

            allFiles.forEach {
                it.isSelected = true
                totalSelectedSize += it.fileSize
                selectedCount++
            }
        }
        setTitle()

        binding.delete.setText(getString(R.string.delete) + " " + totalSelectedSize.toHumanReadable())

        // The changed flags live on CustomFileObj, so the adapter is refilled with fresh items
        // built from allFiles.
        populateView()
    }

    private fun populateView() {
        adapter.clear()
        adapter.addAll(allFiles.toRecyclerItem())
        adapter.notifyDataSetChanged()
    }

    private fun setTitle() {

        // With 3 of 10 photos selected the title is the image label followed by (3/10); types
        // other than photo, video and audio use the others label.
        when (mediaType) {
            MediaType.PHOTO -> {
                binding.itemType.setText(getString(R.string.image) + " (" + selectedCount + "/" + totalCount + ")")
            }
            MediaType.VIDEO -> {
                binding.itemType.setText(getString(R.string.videos) + " (" + selectedCount + "/" + totalCount + ")")
            }
            MediaType.AUDIO -> {
                binding.itemType.setText(getString(R.string.audios) + " (" + selectedCount + "/" + totalCount + ")")
            }
            else -> {
                binding.itemType.setText(getString(R.string.others) + " (" + selectedCount + "/" + totalCount + ")")
            }
        }

    }

    private fun initialize() {

        binding.appName.text = data.appName

        binding.recyclerView.removeAllViews()
        adapter.clear()
        adapter.spanCount = 12
        layoutManager = GridLayoutManager(requireContext(), adapter.spanCount)
        // The adapter's spanSizeLookup decides how many of the grid's spans each item takes.
        layoutManager.spanSizeLookup = adapter.spanSizeLookup
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter

        totalCount = data.junkFiles.size

        setTitle()

        // lifecycleScope runs this block on the main thread, so views can be changed directly
        // around the size reads.
        lifecycleScope.launch {

            binding.recyclerView.visibility = View.GONE
            binding.loadingLayout.visibility = View.VISIBLE
            // Clearing first stops entries from doubling when initialize runs again after a
            // delete.
            allFiles.clear()
            allFiles.addAll(data.junkFiles.toRequiredData())
            adapter.addAll(allFiles.toRecyclerItem())
            binding.recyclerView.visibility = View.VISIBLE
            binding.loadingLayout.visibility = View.GONE

        }

    }

    private fun ArrayList<CustomFileObj>.toRecyclerItem(): List<DocumentItem> {

        return map {
            DocumentItem(
                it,
                false,
                mediaType.name,
                openFile = { file ->
                    requireContext().openDocument(file)
                }) { file, isChecked, position ->

                val item = adapter.getItem(position) as DocumentItem

                item.isChecked = isChecked
                item.file.isSelected = isChecked

                // Counters move one file at a time: checking a 2048-byte file adds 2048 to
                // totalSelectedSize, and unchecking subtracts the size read again from disk.
                if (isChecked) {

                    selectedCount++
                    totalSelectedSize += getFileSize(file)
                } else {
                    selectedCount--
                    totalSelectedSize -= getFileSize(file)
                }

                setTitle()

                binding.delete.setText(getString(R.string.delete) + " " + totalSelectedSize.toHumanReadable())
            }
        }

    }

    private fun clickListeners() {

        binding.selectAll.setOnClickListener {
            selectItems()
        }

        binding.delete.setOnClickListener {
            val itemCount = adapter.itemCount
            for (i in 0 until itemCount) {

                // The safe cast skips any adapter item that is not a DocumentItem.
                val documentItem = adapter.getItem(i) as? DocumentItem
                if (documentItem != null) {
                    if (documentItem.file.isSelected) {

                        // Removing from junkFiles first keeps deleted files out of the list that
                        // initialize rebuilds.
                        data.junkFiles.remove(documentItem.file.file)
                        documentItem.file.file.delete()
                    }
                }
            }

            // Counters are zeroed so the title and button start from an empty selection after the
            // rebuild.
            selectedCount = 0
            totalSelectedSize = 0L

            initialize()


            if (totalSelectedSize > 0) binding.delete.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor("#128dff"))
            else binding.delete.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor("#4D7BA6"))


            binding.delete.setText(getString(R.string.delete) + " " + totalSelectedSize.toHumanReadable())

        }

    }
}
