/*
 * Shows the home screen: a rotating circle with three pulsing ripples, two storage gauges, and six
 * feature cards that open other screens through the navigation controller. Cards whose screens
 * need storage access first store their destination in redirectTo and bundleToRedirect. They then
 * go through one of three permission paths: the all-files-access settings screen on API 30 and up,
 * the runtime read/write request below that, or a document tree picker for the junk cleaner on API
 * 30 to 32. Each path's result callback reads the stored destination, navigates once access is
 * granted, and clears redirectTo. Setup runs from onViewCreated through init, and the ripple loops
 * start in onResume, after init has loaded them.
 */
package com.renmevio.phonecleaner.ui.home

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import com.renmevio.phonecleaner.R
import com.renmevio.phonecleaner.data.MediaType
import com.renmevio.phonecleaner.data.ViewType
import com.renmevio.phonecleaner.databinding.FolderPermissionLayout2Binding
import com.renmevio.phonecleaner.databinding.FragmentHomeBinding
import com.renmevio.phonecleaner.databinding.MainScreenItemBinding
import com.renmevio.phonecleaner.databinding.PermissionDialogLayoutBinding
import com.renmevio.phonecleaner.ui.dialogs.bottomSheetDialog
import com.renmevio.phonecleaner.ui.dialogs.materialDialog
import com.renmevio.phonecleaner.utilites.getStorageStats
import com.renmevio.phonecleaner.utilites.getOpenDocumentTreeIntent
import com.renmevio.phonecleaner.utilites.getUriForDocumentTree
import com.renmevio.phonecleaner.utilites.hasStoragePermission
import com.renmevio.phonecleaner.utilites.setSafeOnClickListener
import com.renmevio.phonecleaner.utilites.persistUriPermission
import com.renmevio.phonecleaner.utilites.toHumanReadable
import com.pixplicity.easyprefs.library.Prefs

import java.text.DecimalFormat
import java.util.Locale

import kotlin.random.Random

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment : Fragment() {

    /**
     * Set in onCreateView and read by every view helper and animation listener; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentHomeBinding

    /**
     * Resolved lazily through Koin on first use; only startForResult uses it, to record that a
     * folder permission was granted.
     */
    private val viewModel: HomeViewModel by viewModel()
    /**
     * Chooses which view-model flag startForResult sets; nothing in this class assigns it, so it
     * stays true and the external-directory flag is the one recorded.
     */
    private var forPrimaryStorage = true

    /**
     * Kept so the all-files-access result callback can dismiss the prompt once access is granted;
     * each card click that shows a new prompt overwrites the reference.
     */
    private var manageExternalStorageDialog: AlertDialog? = null
    /**
     * Held so openAppSettings can close a settings prompt that is already showing before it builds
     * a new one, which keeps at most one on screen.
     */
    private var permissionsDialog: AlertDialog? = null

    /**
     * One zoom animation per ripple, created in prepForAnimations and first started in onResume;
     * separate instances let each ripple run with its own timing offset.
     */
    private lateinit var firstAnim: Animation
    private lateinit var secondAnim: Animation
    private lateinit var thirdAnim: Animation

    /**
     * Destination id waiting on a permission result; card clicks set it before any request, and it
     * is cleared after a callback navigates, so null means nothing is pending.
     */
    private var redirectTo: Int? = null
    /**
     * Arguments for redirectTo, for example the PHOTO file type for the file manager; null for
     * destinations that take none.
     */
    private var bundleToRedirect: Bundle? = null

    /**
     * Receives the return from the all-files-access settings screen, which only
     * takeAllStoragePermissions launches, on API 30 and up; the result code is ignored and access
     * is read again from Environment.
     */
    private val storagePermissionResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (Environment.isExternalStorageManager()) {
                manageExternalStorageDialog?.dismiss()
                // With no pending destination the prompt just closes; otherwise navigation picks
                // up where the click left off.
                redirectTo?.let { id ->
                    if (id == R.id.junkCleanerFragment) {
                        // On API 30 to 32 the junk cleaner also needs a writable document tree, so
                        // the folder sheet is shown first and redirectTo stays set during that
                        // flow.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                            if (folderPermissionCheck().not()) {
                                permissionDialog()
                            } else {
                                findNavController().navigate(id, bundleToRedirect)
                                redirectTo = null
                            }
                        } else {
                            findNavController().navigate(id, bundleToRedirect)
                            redirectTo = null
                        }
                    } else {
                        findNavController().navigate(id, bundleToRedirect)
                        redirectTo = null
                    }
                }
            } else {
                // Access is still missing, so the destination stays pending for the next grant.
                Toast.makeText(
                    requireContext(),
                    getString(R.string.this_permission_is_needed),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    /**
     * Handles the runtime read/write request used below API 30, and on newer versions when
     * takeAllStoragePermissions finds all-files access already held.
     */
    private val requestMultiplePermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (result[Manifest.permission.WRITE_EXTERNAL_STORAGE] == false && result[Manifest.permission.READ_EXTERNAL_STORAGE] == false) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.this_permission_is_needed),
                    Toast.LENGTH_SHORT
                ).show()
                // Refused with "don't ask again", the request is denied at once and no rationale
                // is due; only the settings screen can grant it then.
                if (!shouldShowRationale()) openAppSettings()
            } else {
                // The pending destination is opened with its arguments, e.g. the photo bundle,
                // then cleared so a later grant does not navigate again.
                redirectTo?.let { id ->
                    findNavController().navigate(id, bundleToRedirect)
                    redirectTo = null
                }
            }
        }

    /**
     * Receives the document tree picker opened by getFolderURI, which is reached only through
     * permissionDialog for the junk cleaner.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (folderPermissionCheck()) {
                if (result.resultCode == Activity.RESULT_OK) {
                    if (result.data?.data != null) {

                        // Passes the picked tree to persistUriPermission, then records in the view
                        // model which storage it covered, as chosen by forPrimaryStorage.
                        result.data?.data?.let {
                            // Set Uri
                            requireContext().persistUriPermission(it)
                            if (forPrimaryStorage) {
                                viewModel.setExternalDirPermission(true)
                            } else {
                                viewModel.setSdCardDirPermission(true)
                            }

                        }
                    }
                    // Navigation happens on RESULT_OK even when no uri came back, and goes
                    // straight to the junk cleaner rather than through redirectTo.
                    findNavController().navigate(R.id.junkCleanerFragment)
                    redirectTo = null
                } else {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.this_permission_is_needed),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                // Reached when the stored primary tree is not writable after the picker closes,
                // whatever the result code.
                Toast.makeText(
                    requireContext(),
                    getString(R.string.please_select_required_folder),
                    Toast.LENGTH_SHORT
                ).show()
            }

        }

    /**
     * Dismisses a prompt still on screen, then builds one whose Settings button opens this app's
     * details page; Cancel only closes the dialog.
     */
    private fun openAppSettings() {
        permissionsDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        val build = AlertDialog.Builder(requireContext())
        build.setTitle(getString(R.string.this_permission_is_needed))
        build.setMessage(getString(R.string.this_permission_is_needed))
        build.setPositiveButton(getString(R.string.settings)) { _, _ ->
            val intent = Intent()
            // This is the action string of Settings.ACTION_APPLICATION_DETAILS_SETTINGS; the
            // package: uri selects this app's page.
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.data = Uri.parse("package:" + requireContext().packageName)
            // NEW_TASK starts settings in its own task; NO_HISTORY and EXCLUDE_FROM_RECENTS keep
            // it out of the back stack and the recents list once the user leaves.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            startActivity(intent)
        }
        build.setNegativeButton(getString(R.string.cancel)) { _, _ ->
        }
        permissionsDialog = build.create()
        permissionsDialog?.show()
    }

    /**
     * When the system reports that a rationale is due, the settings prompt is shown instead of
     * asking again; otherwise both permissions are requested and requestMultiplePermissions
     * handles the answer.
     */
    private fun getReadWritePermission() {
        if (shouldShowRationale()) {
            openAppSettings()
        } else {
            requestMultiplePermissions.launch(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            )
        }
    }

    /**
     * Only WRITE_EXTERNAL_STORAGE is consulted; READ_EXTERNAL_STORAGE is not checked here.
     */
    private fun shouldShowRationale(): Boolean {
        return shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * forSdCard picks which storage the picker is aimed at through getOpenDocumentTreeIntent; the
     * answer arrives in startForResult.
     */
    private fun getFolderURI(forSdCard: Boolean) {
        startForResult.launch(requireContext().getOpenDocumentTreeIntent(forSdCard))
    }


    /**
     * On API 30 and up without all-files access, opens that settings page for this package and
     * waits in storagePermissionResultLauncher; every other case falls back to the runtime
     * read/write request.
     */
    private fun takeAllStoragePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager().not()) {
                val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                val uri = Uri.fromParts("package", requireContext().packageName, null)
                intent.data = uri
                storagePermissionResultLauncher.launch(intent)
            } else {
                getReadWritePermission()
            }
        } else {
            getReadWritePermission()
        }
    }

    /**
     * Reports whether the document tree obtained with false is writable; false is also the value
     * permissionDialog passes to its picker. Both non-null assertions require a tree uri and a
     * DocumentFile to exist.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun folderPermissionCheck(): Boolean {

        val uri =
            requireContext().getUriForDocumentTree(false)
        val df = DocumentFile.fromTreeUri(requireContext(), uri!!)!!

        return df.canWrite()
    }

    /* Permission Dialog Layout */
    private fun permissionDialog() {
        // Bottom sheet offering the folder picker; its button opens the picker for primary storage
        // and closes the sheet so startForResult can take over.
        val dialogBinding = FolderPermissionLayout2Binding.inflate(layoutInflater)

        val dialog = requireContext().bottomSheetDialog(dialogBinding.root)
        dialog.show()
        dialogBinding.button3.setOnClickListener {
            getFolderURI(false)
            dialog.dismiss()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's own layoutInflater and not attached to container; the
        // fragment manager adds the returned root.
        binding = FragmentHomeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after the view exists, so init can reach binding and requireContext.
        init()
    }


    /**
     * Used when the TO_SHOW_ORANGE preference is false; swaps the three ripples and the centre
     * circle to green drawables.
     */
    private fun changeMainAnimDrawableToGreen() {
        binding.firstRipple.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.circle_pulse_green
            )
        )
        binding.secondRipple.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.circle_pulse_green
            )
        )
        binding.thirdRipple.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.circle_pulse_green
            )
        )
        binding.mainCircle.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.main_circle_gradient_green
            )
        )
    }

    /**
     * Default look: TO_SHOW_ORANGE is read with true as fallback, so without a stored value these
     * orange drawables are used.
     */
    private fun changeMainAnimDrawableToOrange() {
        binding.firstRipple.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.circle_pulse
            )
        )
        binding.secondRipple.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.circle_pulse
            )
        )
        binding.thirdRipple.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.circle_pulse
            )
        )
        binding.mainCircle.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.main_circle_gradient_item)
        )
    }

    /* Initialise Screen */
    private fun init() {
        // Cards and gauges are filled first, then the colour is chosen, then prepForAnimations
        // loads the zoom animations, so they exist before onResume starts them.
        prepView()

        if (Prefs.getBoolean("TO_SHOW_ORANGE", true))
            changeMainAnimDrawableToOrange()
        else
            changeMainAnimDrawableToGreen()

        prepForAnimations()

        clickListeners()


        // On API 30 and up the prompt appears only when hasStoragePermission fails and waits for
        // Allow; below that, the runtime request fires every time the view is created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (requireContext().hasStoragePermission()) {
                // all good
            } else {
                val managePermissionsDialog = PermissionDialogLayoutBinding.inflate(layoutInflater)

                manageExternalStorageDialog =
                    requireContext().materialDialog(managePermissionsDialog.root)
                manageExternalStorageDialog?.show()

                // Allow leaves the prompt open; storagePermissionResultLauncher dismisses it once
                // all-files access is granted.
                managePermissionsDialog.allow.setOnClickListener {
                    takeAllStoragePermissions()
                }
            }
        } else {
            getReadWritePermission()
        }


    }

    /**
     * Fills the six cards' icons and titles, then the two storage gauges; click handlers are
     * attached separately in clickListeners.
     */
    private fun prepView() {

        binding.apply {
            phoneBoast.apply {
                setCardData(
                    this,
                    R.drawable.ic_rocket_main,
                    getString(R.string.phone_boost)
                )
            }
            photoManager.apply {
                setCardData(
                    this,
                    R.drawable.ic_image,
                    getString(R.string.photo_clean)
                )
            }
            batterySaver.apply {
                setCardData(
                    this,
                    R.drawable.ic_battery,
                    getString(R.string.battery_saver)
                )
            }
            cpuCooler.apply {
                setCardData(
                    this,
                    R.drawable.ic_temp,
                    getString(R.string.cpu_cooler)
                )
            }
            antivirus.apply {
                setCardData(
                    this,
                    R.drawable.ic_antivirus,
                    getString(R.string.antivirus)
                )
            }
            appCleaner.apply {
                setCardData(
                    this,
                    R.drawable.ic_app_cleaner,
                    getString(R.string.app_cleaner)
                )
            }
        }

        setStorageStats()
    }

    @SuppressLint("SetTextI18n")
    private fun setStorageStats() {
        // Values are turned into Double so the ratios keep their fractions; e.g. 32 GB free of 128
        // GB gives 25 for the free bar.
        val storageStats = getStorageStats(requireContext())
        val free = storageStats.freeSpace.toDouble()
        val total = storageStats.totalSpace.toDouble()
        val used = storageStats.usedSpace.toDouble()

        binding.freeSpaceLayout.spaceTitle.text = getString(R.string.free_space)
        // The human-readable text is split at spaces: e.g. "12.5 GB" puts 12.5 in space and GB in
        // unit; a null result leaves both texts null.
        val tempFree = storageStats.freeSpace.toHumanReadable()?.split(" ")
        binding.freeSpaceLayout.apply {
            space.text = tempFree?.get(0)
            unit.text = tempFree?.get(1)
            // Percent of free space, truncated toward zero: 25.9 becomes 25.
            progressBar.progress = ((free / total) * 100).toInt()
        }

        binding.usedSpaceLayout.spaceTitle.text = getString(R.string.used_space)

        // Used share in percent. roundOffDecimal shows it with at most one decimal, while the bar
        // gets the truncated whole number; e.g. 61.47 shows 61.5 and sets the bar to 61.
        val progress = (used / total) * 100
        binding.usedSpaceLayout.apply {
            space.text = progress.roundOffDecimal()
            unit.text = "%"
            progressBar.progress = progress.toInt()
        }
    }

    /* Set OnClickListeners */

    private fun clickListeners() {
        // Cards that need storage record their destination in redirectTo before checking access,
        // so whichever permission callback runs can finish the navigation.
        binding.apply {
            // The antivirus screen opens with no permission check.
            setSafeOnClickListener(antivirus.root) {
                findNavController().navigate(R.id.virusScanFragment)
            }

            // App cleaner needs all-files access on API 30 and up, and hasStoragePermission below
            // that; otherwise the runtime request is made while redirectTo stays pending.
            setSafeOnClickListener(appCleaner.root) {
                bundleToRedirect = null
                redirectTo = R.id.appCleanerFragment
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager().not()) {
                        val managePermissionsDialog =
                            PermissionDialogLayoutBinding.inflate(layoutInflater)

                        manageExternalStorageDialog =
                            requireContext().materialDialog(managePermissionsDialog.root)
                        manageExternalStorageDialog?.show()

                        managePermissionsDialog.allow.setOnClickListener {
                            takeAllStoragePermissions()
                        }
                    } else {
                        findNavController().navigate(R.id.appCleanerFragment)
                        redirectTo = null
                    }
                } else {
                    if (requireContext().hasStoragePermission()) {
                        findNavController().navigate(R.id.appCleanerFragment)
                        redirectTo = null
                    } else {
                        getReadWritePermission()
                    }
                }
            }

            // CPU cooler, battery saver and phone boost share one destination; the toShow argument
            // carries the ViewType name that picks the mode there, and slide_left is used for both
            // enter and exit.
            setSafeOnClickListener(cpuCooler.root) {
                val navOptions = NavOptions.Builder()
                navOptions.setEnterAnim(R.anim.slide_left).setExitAnim(R.anim.slide_left)
                val bundle = Bundle()
                bundle.putString("toShow", ViewType.CPU_CLEANER.name)
                findNavController().navigate(
                    R.id.phoneBoosterFragment,
                    bundle,
                    navOptions.build()
                )
            }

            setSafeOnClickListener(batterySaver.root) {
                val navOptions = NavOptions.Builder()
                navOptions.setEnterAnim(R.anim.slide_left).setExitAnim(R.anim.slide_left)
                val bundle = Bundle()
                bundle.putString("toShow", ViewType.BATTERY_SAVER.name)
                findNavController().navigate(
                    R.id.phoneBoosterFragment,
                    bundle,
                    navOptions.build()
                )
            }
            setSafeOnClickListener(phoneBoast.root) {
                // Clearing TO_SHOW_TAG stops setCardData from showing the percentage badge on
                // later screen builds.
                Prefs.edit().putBoolean("TO_SHOW_TAG", false).apply()
                val navOptions = NavOptions.Builder()
                navOptions.setEnterAnim(R.anim.slide_left).setExitAnim(R.anim.slide_left)
                val bundle = Bundle()
                bundle.putString("toShow", ViewType.PHONE_BOOSTER.name)
                findNavController().navigate(
                    R.id.phoneBoosterFragment,
                    bundle,
                    navOptions.build()
                )
            }

            // Photo manager passes MediaType.PHOTO as fileType; the same bundle goes into
            // bundleToRedirect, so a delayed grant opens the file manager with it.
            setSafeOnClickListener(photoManager.root) {
                val bundle = Bundle()
                bundle.putString("fileType", MediaType.PHOTO.name)
                bundleToRedirect = bundle
                redirectTo = R.id.fileManagerFragment

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager().not()) {
                        val managePermissionsDialog =
                            PermissionDialogLayoutBinding.inflate(layoutInflater)

                        manageExternalStorageDialog =
                            requireContext().materialDialog(managePermissionsDialog.root)
                        manageExternalStorageDialog?.show()

                        managePermissionsDialog.allow.setOnClickListener {
                            takeAllStoragePermissions()
                        }
                    } else {
                        findNavController().navigate(R.id.fileManagerFragment, bundle)
                        redirectTo = null
                    }
                } else {
                    if (requireContext().hasStoragePermission()) {
                        findNavController().navigate(R.id.fileManagerFragment, bundle)
                        redirectTo = null
                    } else {
                        getReadWritePermission()
                    }
                }
            }

            // Junk cleaner has the strictest gate: all-files access on API 30 and up, and on 30 to
            // 32 also a writable document tree chosen through permissionDialog; on 33 and up, and
            // below 30, hasStoragePermission decides.
            setSafeOnClickListener(viewForClick) {

                bundleToRedirect = null
                redirectTo = R.id.junkCleanerFragment

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager().not()) {
                        val managePermissionsDialog =
                            PermissionDialogLayoutBinding.inflate(layoutInflater)

                        manageExternalStorageDialog =
                            requireContext().materialDialog(managePermissionsDialog.root)
                        manageExternalStorageDialog?.show()

                        managePermissionsDialog.allow.setOnClickListener {
                            takeAllStoragePermissions()
                        }
                    } else {

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                            if (folderPermissionCheck().not()) {
                                permissionDialog()
                            } else {
                                findNavController().navigate(R.id.junkCleanerFragment)
                                redirectTo = null
                            }
                        } else {
                            if (requireContext().hasStoragePermission()) {
                                findNavController().navigate(R.id.junkCleanerFragment)
                                redirectTo = null
                            } else {
                                getReadWritePermission()
                            }
                        }

                    }
                } else {
                    if (requireContext().hasStoragePermission()) {
                        findNavController().navigate(R.id.junkCleanerFragment)
                        redirectTo = null
                    } else {
                        getReadWritePermission()
                    }
                }
            }
        }
    }

    /**
     * DecimalFormat("#.#") keeps at most one fraction digit and drops a trailing zero, e.g. 61.47
     * gives 61.5 and 75.0 gives 75. String.format then receives that text as its format pattern,
     * with the locale from the HR_Language preference, which defaults to en.
     */
    private fun Double.roundOffDecimal(): String {
        val locale = Locale(Prefs.getString("HR_Language", "en"))
        return String.format(locale, DecimalFormat("#.#").format(this))
    }

    /* Set Common Data To Cards(Main Views ) */

    private fun setCardData(
        view: MainScreenItemBinding,
        icon: Int,
        title: String,
    ) {
        // The badge is shown only on the phone boost card, matched by its localized title, and
        // only while TO_SHOW_TAG is true; it shows a random value from 5 to 39, since nextInt
        // excludes 40.
        val flag = Prefs.getBoolean("TO_SHOW_TAG", true)
        if (title == getString(R.string.phone_boost) && flag) {
            view.tag.visibility = View.VISIBLE
            view.tag.text = "${Random.nextInt(5, 40)}" + "%"
        }

        view.icon.setImageDrawable(ContextCompat.getDrawable(requireContext(), icon))
        view.name.text = title
    }


    /* Essential Part For Animations */

    private fun prepForAnimations() {

        // Three separate instances of the same zoom, so each ripple keeps its own animation state.
        firstAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.zoom_to_full)
        secondAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.zoom_to_full)
        thirdAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.zoom_to_full)


        firstAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            // Restarting on end makes each ripple loop forever; since all three load zoom_to_full,
            // they keep the start offsets set in onResume.
            override fun onAnimationEnd(animation: Animation?) {
                binding.firstRipple.startAnimation(firstAnim)
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })

        secondAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                binding.secondRipple.startAnimation(secondAnim)
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })

        thirdAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                binding.thirdRipple.startAnimation(thirdAnim)
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })

        // Spins the centre circle about its own midpoint (0.5 of its width and height), one full
        // turn every 2000 ms at constant speed, repeating without end.
        val rotate = RotateAnimation(
            0F,
            360F,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5F,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5F
        )
        rotate.duration = 2000
        rotate.interpolator = LinearInterpolator()
        rotate.repeatCount = Animation.INFINITE
        rotate.repeatMode = Animation.INFINITE
        binding.mainCircle.startAnimation(rotate)
    }

    /**
     * Ripples start 1000 ms apart, at 0, 1000 and 2000 ms, which gives the staggered pulse; the
     * coroutine runs in lifecycleScope, so it is cancelled when the fragment is destroyed.
     */
    override fun onResume() {
        super.onResume()

        lifecycleScope.launch {
            binding.firstRipple.startAnimation(firstAnim)
            delay(1000)
            binding.secondRipple.startAnimation(secondAnim)
            delay(1000)
            binding.thirdRipple.startAnimation(thirdAnim)

        }
    }

}
