/*
 * Shows the finish screen after a cleaning task: it plays a Lottie animation, reveals the card
 * area when the animation ends, and fills up to four reusable card views that suggest other tools.
 * Which cards appear depends on the four TaskConst flags. When all four flags are true, two cards
 * offer app and photo management; otherwise one card appears for each flag that is false. Back
 * presses and the back button both navigate to containerFragment. The photo card opens the file
 * manager only when storage access has been granted, and two registered result launchers chain the
 * permission steps.
 */
package com.renmevio.phonecleaner.ui.processDone

import android.Manifest
import android.animation.Animator
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.renmevio.phonecleaner.R
import com.renmevio.phonecleaner.data.MediaType
import com.renmevio.phonecleaner.data.TaskConst
import com.renmevio.phonecleaner.data.ViewType
import com.renmevio.phonecleaner.databinding.FragmentProcessDoneBinding
import com.renmevio.phonecleaner.databinding.OptimizedCardItemBinding
import com.renmevio.phonecleaner.databinding.PermissionDialogLayoutBinding
import com.renmevio.phonecleaner.ui.dialogs.materialDialog
import com.renmevio.phonecleaner.utilites.hasStoragePermission

@Suppress("DEPRECATION")
class ProcessDoneFragment : Fragment() {

    private lateinit var binding: FragmentProcessDoneBinding
    /**
     * Assigned only from the navigation arguments in onCreateView and read in onViewCreated, so
     * this screen expects to be opened with a title argument.
     */
    private lateinit var title: String
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        arguments?.let {
            val safeArgs = ProcessDoneFragmentArgs.fromBundle(it)
            title = safeArgs.title
        }
        binding = FragmentProcessDoneBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so the callback is removed with the view. Because it is
        // created enabled, it takes every back press and replaces the default pop with navigation
        // to containerFragment.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
               findNavController().navigate(R.id.containerFragment)
            }
        })

        binding.title.text = title
        lottieAnimation()
        // Any flag that is false switches to the per-task suggestion cards.
        if (TaskConst.phoneBooster && TaskConst.batteryBooster && TaskConst.antiVirus && TaskConst.cpuCleaner)
            cardsIfAllProcessesAreDone()
        else
            initCardLayout()
    }

    /**
     * Reuses card1 and card2 for app and photo management and hides card3 and card4, so the unused
     * slots leave no leftover content.
     */
    private fun cardsIfAllProcessesAreDone() {
        //App Manager card
        binding.card1.root.visibility = View.VISIBLE
        setUpLayout(
            binding.card1,
            getString(R.string.app_manager),
            getString(R.string.manage_your_apps),
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_uninstall)!!,
            getString(R.string.manage_now)
        ) {
            findNavController().navigate(R.id.appManagerFragment, null, NavOptions.Builder().build())
        }

        //Photo Manager
        binding.card2.root.visibility = View.VISIBLE
        setUpLayout(
            binding.card2,
            getString(R.string.photo_manager),
            getString(R.string.manage_media_files),
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_image)!!,
            getString(R.string.manage_now)
        ) {
            // On Android 11 and above, media access needs all-files access. If it is missing, the
            // tap only shows the dialog and does not navigate, so the user must tap the card again
            // after granting.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                if (!Environment.isExternalStorageManager()){
                   val dialogBinding = PermissionDialogLayoutBinding.inflate(layoutInflater)
                    materialDialog(requireContext(), dialogBinding.root).show()

                    // The dialog's allow button starts the settings flow; the dialog itself is not
                    // dismissed here.
                    dialogBinding.allow.setOnClickListener {
                        takeAllStoragePermissions()
                    }
                } else{
                    val bundle = Bundle()
                    // The destination receives the enum name under the key "fileType", for example
                    // "PHOTO".
                    bundle.putString("fileType", MediaType.PHOTO.name)
                    findNavController().navigate(R.id.fileManagerFragment, bundle, NavOptions.Builder().build())
                }
            } else{
                // Below Android 11, the hasStoragePermission extension decides; if it fails, the
                // runtime read and write request is made instead of navigating.
                if (requireContext().hasStoragePermission()){
                    val bundle = Bundle()
                    bundle.putString("fileType", MediaType.PHOTO.name)
                    findNavController().navigate(R.id.fileManagerFragment, bundle, NavOptions.Builder().build())
                } else{
                    getReadWritePermission()
                }
            }}

        binding.card3.root.visibility = View.GONE
        binding.card4.root.visibility = View.GONE
    }

    /**
     * Chooses the kind of storage request by platform level: the all-files settings screen on API
     * 30 and above when that access is missing, otherwise the runtime read and write permission
     * dialog.
     */
    private fun takeAllStoragePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                // The package URI opens the settings page for this app rather than the general
                // list.
                intent.data = Uri.fromParts("package", requireContext().packageName, null)
                storagePermissionResultLauncher.launch(intent)
            } else {
               getReadWritePermission()
            }
        } else {
            getReadWritePermission()
        }
    }

    /**
     * Launchers are registered as property initializers, so registration happens while the
     * fragment is constructed, as registerForActivityResult requires before the fragment is
     * created.
     */
    private val storagePermissionResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The result code is ignored and access is checked again directly. This is only
            // launched from the API 30 branch, where isExternalStorageManager exists. When access
            // is granted, it goes on to the runtime read and write request.
            if (Environment.isExternalStorageManager())
                getReadWritePermission()
            else
                Toast.makeText(requireContext(), getString(R.string.this_permission_is_needed), Toast.LENGTH_SHORT).show()
        }
    /**
     * The toast appears only when both permissions come back false. If just one is denied, or a
     * key is missing from the map, the lookup gives true or null and no message shows.
     */
    private val requestMultiplePermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions[Manifest.permission.WRITE_EXTERNAL_STORAGE] == false &&
                permissions[Manifest.permission.READ_EXTERNAL_STORAGE] == false
            ) {
                Toast.makeText(requireContext(), getString(R.string.this_permission_is_needed), Toast.LENGTH_SHORT).show()
            }
        }

    private fun getReadWritePermission() {
            requestMultiplePermissions.launch(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            )
    }

    /**
     * The listener is added right after playAnimation, while the animation is still running, so
     * its end can still reveal linearLayout. The card area stays hidden until then.
     */
    private fun lottieAnimation() {
        binding.lottieView.playAnimation()
        binding.back.setOnClickListener {
            findNavController().navigate(R.id.containerFragment)
        }
        binding.lottieView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {}
            override fun onAnimationEnd(p0: Animator) {
                binding.linearLayout.visibility = View.VISIBLE
            }

            override fun onAnimationCancel(p0: Animator) {}
            override fun onAnimationRepeat(p0: Animator) {}
        })
    }

    /**
     * Maps each task to a fixed slot: card1 battery, card2 CPU, card3 phone boost, card4
     * antivirus. A slot is hidden when its task flag is true. For example, with only
     * batteryBooster true, card1 is gone and cards 2 to 4 are shown.
     */
    private fun initCardLayout() {

        if (TaskConst.batteryBooster)
            binding.card1.root.visibility = View.GONE
        else{
            binding.card1.root.visibility = View.VISIBLE
        setUpLayout(
            binding.card1,
            getString(R.string.battery_booster),
            getString(R.string.is_the_device_running_slowly_try_phone_boost_now),
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_battery_card)!!,
            getString(R.string.boost_now)
        ){
            val bundle = Bundle()
            // All three boost cards go to phoneBoosterFragment, and the ViewType name under
            // "toShow" selects which mode that screen shows.
            bundle.putString("toShow", ViewType.BATTERY_SAVER.name)
            findNavController().navigate(R.id.phoneBoosterFragment,bundle, NavOptions.Builder().build())
        }
        }

        if (TaskConst.cpuCleaner)
            binding.card2.root.visibility = View.GONE
        else{
            binding.card2.root.visibility = View.VISIBLE
        setUpLayout(
            binding.card2,
            getString(R.string.cpu_cooler),
            getString(R.string.try_using_cpu_cooler_to_cool_down_your_phone),
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_cpu_for_card)!!,
            getString(R.string.cool_down)
        ){
            val bundle = Bundle()
            bundle.putString("toShow", ViewType.CPU_CLEANER.name)
            findNavController().navigate(R.id.phoneBoosterFragment,bundle, NavOptions.Builder().build())
        }}

        if (TaskConst.phoneBooster)
            binding.card3.root.visibility = View.GONE
        else{
            binding.card3.root.visibility = View.VISIBLE
        setUpLayout(
            binding.card3,
            getString(R.string.phone_boost),
            getString(R.string.is_the_device_running_slowly_try_phone_boost_now),
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_booster_card)!!,
            getString(R.string.boost_now)
        ){
            val bundle = Bundle()
            bundle.putString("toShow", ViewType.PHONE_BOOSTER.name)
            findNavController().navigate(R.id.phoneBoosterFragment,bundle, NavOptions.Builder().build())
        }}

        if (TaskConst.antiVirus)
            binding.card4.root.visibility = View.GONE
        else{
            binding.card4.root.visibility = View.VISIBLE
            setUpLayout(
                binding.card4,
                getString(R.string.antivirus),
                getString(R.string.real_time_protection_for_your_device),
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_antivirus_card)!!,
                getString(R.string.scan)
            ){
                // The antivirus card has its own destination and passes no arguments.
                findNavController().navigate(R.id.virusScanFragment, null, NavOptions.Builder().build())
            }
        }
    }

    /**
     * Fills one card binding with text, icon and button action. The callers' trailing lambdas are
     * converted to View.OnClickListener, and setting a listener replaces any listener set earlier
     * on the same button.
     */
    private fun setUpLayout(
        view: OptimizedCardItemBinding,
        title: String,
        description: String,
        icon: Drawable,
        buttonText: String,
        clickCallBack: View.OnClickListener
    ) {
        view.title.text = title
        view.description.text = description
        view.icon.setImageDrawable(icon)
        view.button.text = buttonText
        view.button.setOnClickListener(clickCallBack)
    }

}
