/*
 * Lists the installed apps as checkable rows, shows the combined size of the checked apps on the
 * uninstall button, and opens the system uninstall screen for each checked app. The view model's
 * installedPackages and totalSelectedSize are shared by init, the row callbacks built in
 * toAppItem, and the package-removed receiver. The receiver is registered in onAttach and
 * unregistered in onDetach. init runs once the view exists and runs again after each removal
 * broadcast, which rebuilds the list from a fresh package query.
 */
package com.renmevio.phonecleaner.ui.applicationManager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.renmevio.phonecleaner.R
import com.renmevio.phonecleaner.data.AppInfoDataWithRawSize
import com.renmevio.phonecleaner.databinding.FragmentAppManagerBinding
import com.renmevio.phonecleaner.ui.utils.adapter.ImageItem
import com.renmevio.phonecleaner.utilites.toHumanReadable
import com.xwray.groupie.GroupieAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

class AppManagerFragment : Fragment() {

    /**
     * Set in onCreateView, so any use before the view exists throws.
     */
    lateinit var binding: FragmentAppManagerBinding
    private val viewModel: AppManagerViewModel by viewModel()

    /**
     * One adapter is kept for the fragment's lifetime and cleared before each refill.
     */
    val adapter = GroupieAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAppManagerBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val filterUninstallReceiver = IntentFilter()
        filterUninstallReceiver.addAction(Intent.ACTION_PACKAGE_REMOVED)
        filterUninstallReceiver.addDataScheme("package")
        // Removal broadcasts carry a package:<name> data URI, so the filter needs the "package"
        // scheme to match them.
        requireContext().registerReceiver(packageRemovedReceiver, filterUninstallReceiver)
    }

    /**
     * Resets the list and the selection state, then reloads the packages in a coroutine.
     */
    private fun init() {
        binding.recyclerView.removeAllViews()
        adapter.clear()
        viewModel.installedPackages.clear()
        // The list is loaded again with nothing selected, so the selected total starts again too.
        viewModel.totalSelectedSize = 0
        if (viewModel.totalSelectedSize > 0) {
            binding.uninstallBtn.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor("#128dff"))
        } else {
            binding.uninstallBtn.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor("#4D7BA6"))
        }
        binding.uninstallBtn.text =
            "${getString(R.string.uninstall)} ${viewModel.totalSelectedSize.toHumanReadable()}"
        binding.back.setOnClickListener {
            findNavController().popBackStack()
        }
        // Runs on the main-thread lifecycle scope, and the loading layout stays visible until the
        // package list has been built.
        lifecycleScope.launch {
            binding.recyclerView.visibility = View.GONE
            binding.message.visibility = View.GONE
            binding.loadingLayout.visibility = View.VISIBLE
            binding.recyclerView.adapter = adapter
            // installedPackages is filled before the rows are built, so a row's position also
            // indexes this list in the row callback.
            viewModel.installedPackages.addAll(viewModel.getAllPackages(requireContext()))
            val list = viewModel.installedPackages.toAppItem()
            adapter.addAll(list)
            if (list.isNotEmpty()) {
                binding.recyclerView.visibility = View.VISIBLE
                binding.loadingLayout.visibility = View.GONE
            } else {
                binding.message.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
                binding.loadingLayout.visibility = View.GONE
            }
            // The listener is only attached after loading finishes, so the button does nothing
            // while the list loads.
            binding.uninstallBtn.setOnClickListener {
                binding.uninstallBtn.isClickable = false

                val apps = ArrayList<AppInfoDataWithRawSize>()
                // Each checked package starts its own ACTION_DELETE screen, in list order.
                viewModel.installedPackages.forEach {
                    if (it.isSelected) {
                        uninstallApp(it.packageName)
                    }
                    if (it.isSelected) {
                        apps.add(it)
                    }
                }
                // Rebuilds the rows from the same installedPackages; the removal itself reaches
                // the list through packageRemovedReceiver.
                lifecycleScope.launch {
                    binding.recyclerView.removeAllViews()
                    adapter.clear()
                    adapter.addAll(viewModel.installedPackages.toAppItem())
                    binding.uninstallBtn.isClickable = true
                }
            }
        }
    }


    private val packageRemovedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // For data "package:com.example.app" this yields "com.example.app".
            val packageName: String = intent.data!!.encodedSchemeSpecificPart
            // As the filter passes each item it clears that item's isSelected flag, and it keeps
            // every item except the removed one. For example, [a, b, c] with b removed gives [a,
            // c], all unchecked.
            val list = viewModel.installedPackages.filterNot {
                it.isSelected = false
                it.packageName == packageName
            }
            lifecycleScope.launch {
                viewModel.totalSelectedSize = 0
                binding.uninstallBtn.text = "${getString(R.string.uninstall)} ${
                    viewModel.totalSelectedSize.toHumanReadable()
                }"
                adapter.clear()
                binding.recyclerView.removeAllViews()
                adapter.addAll(list.toAppItem())
                if (viewModel.totalSelectedSize > 0) {
                    binding.uninstallBtn.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#128dff"))
                } else {
                    binding.uninstallBtn.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#4D7BA6"))
                }
                // init clears installedPackages and queries the packages again, so this reload
                // replaces the filtered list shown just above.
                init()
            }
        }
    }

    private fun uninstallApp(packageName: String) {
        // An empty name skips the uninstall, and a failed activity start is caught so the loop
        // over the other checked apps continues.
        if (packageName.isEmpty()) return
        try {
            val intent = Intent(Intent.ACTION_DELETE)
            intent.data = Uri.parse("package:$packageName")
            startActivity(intent)
        } catch (e: Exception) {
            Log.e("", "")
        }
    }


    /**
     * The rows are built on the IO dispatcher, while their callbacks run later when a checkbox
     * changes.
     */
    suspend fun List<AppInfoDataWithRawSize>.toAppItem() = withContext(Dispatchers.IO) {
        map {
            ImageItem(app = it) { app, position, isChecked ->
                viewModel.installedPackages[position].isSelected = app.isSelected
                // The running total goes up or down by each app's size. Checking a 10 MB app and
                // then a 5 MB app gives 15 MB, and unchecking the 10 MB app leaves 5 MB.
                if (isChecked) {
                    viewModel.totalSelectedSize += app.appSize
                } else {
                    viewModel.totalSelectedSize -= app.appSize
                }
                binding.uninstallBtn.text = "${getString(R.string.uninstall)} ${
                    viewModel.totalSelectedSize.toHumanReadable()
                }"
                // Any positive total gets the first tint, and zero gets the second.
                if (viewModel.totalSelectedSize > 0) {
                    binding.uninstallBtn.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#128dff"))
                } else {
                    binding.uninstallBtn.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#4D7BA6"))
                }
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // This pairs with the registration in onAttach, so the receiver does not outlive the
        // fragment's attachment.
        requireContext().unregisterReceiver(packageRemovedReceiver)
    }

}
