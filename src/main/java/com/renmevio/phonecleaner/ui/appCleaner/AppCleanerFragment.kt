/*
 * Shows installed apps with the size of each app's junk. On view creation it loads the app map
 * into the view model once, builds a placeholder row for each entry, then starts one coroutine per
 * app that computes its junk and updates the row whose package name matches. Rows must exist
 * before the coroutines start, because results are matched only to rows already in the adapter.
 * Tapping a row with junk opens the processing screen with that row's data; an empty row shows a
 * toast instead.
 */
package com.renmevio.phonecleaner.ui.appCleaner

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.renmevio.phonecleaner.R
import com.renmevio.phonecleaner.databinding.FragmentAppCleanerBinding
import com.renmevio.phonecleaner.ui.utils.adapter.AppCleanerInnerItem
import com.renmevio.phonecleaner.utilites.getAppIcon
import com.xwray.groupie.GroupieAdapter
import kotlinx.coroutines.launch

class AppCleanerFragment : Fragment() {
    private lateinit var binding: FragmentAppCleanerBinding
    /**
     * Scoped by viewModels(), so availablePackages survives configuration changes and the package
     * manager is queried only while it is still null.
     */
    private val viewModel: AppCleanerViewModel by viewModels()
    /**
     * Belongs to the fragment instance, not the view, so prePopulateRecyclerView clears it before
     * refilling to avoid duplicate rows when the view is recreated.
     */
    private val adapter = GroupieAdapter()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAppCleanerBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        binding.back.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.recyclerView.adapter = adapter
    }

    private fun init() {
        // Null means nothing has been loaded yet; an empty map counts as loaded and leads to the
        // no-data message.
        if (viewModel.availablePackages == null) {
            val packageManager = requireContext().packageManager
            viewModel.availablePackages = viewModel.getInstalledApps(packageManager)
        }

        prePopulateRecyclerView()

        viewModel.availablePackages?.forEach {
            // Each app gets its own coroutine on the fragment's lifecycleScope, so scans still
            // running are cancelled when the fragment is destroyed.
            lifecycleScope.launch {
                val data = viewModel.getJunkOfApp(
                    it.value, it.key, requireContext()
                )

                // Each result scans every row, so n apps cost about n×n checks; for example, 50
                // apps means up to 2,500 comparisons. Every row with a matching package name is
                // updated, and a result with no match is dropped.
                for (i in 0..<adapter.itemCount) {
                    val item = adapter.getItem(i) as AppCleanerInnerItem
                    if (item.getItemPackageName() == data.packageName) {
                        // Replaces the placeholder's zero size and empty file list with computed
                        // values, and sets the flag to false after rows were created with true.
                        item.updateData(data.junkTotalSize, data.junkFiles,false)
                    }
                }
            }
        }
    }

    private fun prePopulateRecyclerView() {
        binding.recyclerView.removeAllViews()
        adapter.clear()
        // A null map gives false here, so only a loaded empty map hides the list.
        if (viewModel.availablePackages?.isEmpty() == true) {
            binding.noDataMessage.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.noDataMessage.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
        viewModel.availablePackages?.forEach {
            // Each row starts with size 0 and an empty file list until init's coroutine fills it
            // in.
            AppCleanerInnerItem(
                it.key,
                it.value,
                0,
                true,
                arrayListOf(),
                appIcon(it.value)!!,
                clickCallback = {item->
                    if (item.junkTotalSize !=0L){
                        // Only rows whose junkTotalSize is not zero navigate, and the row itself
                        // is passed as the action's argument.
                        findNavController().navigate(
                        AppCleanerFragmentDirections.actionAppCleanerFragmentToAppCleanerProcessingFragment(
                            item
                        ))
                    } else{
                        Toast.makeText(requireContext(), getString(R.string.there_is_no_data_to_clean), Toast.LENGTH_SHORT).show()
                    }
                }
            ).also { adapter.add(it) }
        }
    }

    /**
     * The six listed packages use bundled drawables; any other package gets its icon from
     * getAppIcon, and the result may be null.
     */
    private fun appIcon(packageName: String): Drawable? {
        return when (packageName) {
            "com.google.android.youtube" -> {
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_youtube_with_bg)
            }

            "com.whatsapp" -> {
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_whatsapp_with_bg)
            }

            "com.instagram.android" -> {
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_insta_with_bg)
            }

            "com.android.chrome" -> {
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_chrome_with_bg)
            }

            "com.zhiliaoapp.musically" -> {
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_tiktok_with_bg)
            }

            "com.facebook.katana" -> {
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_facebook_with_bg)
            }

            else -> {
                requireContext().getAppIcon(packageName)
            }
        }
    }
}
