/*
 * Runs a quick cloud malware scan of the installed apps through the CloudScanClient SDK, with a
 * sweeping shield animation while it runs, and then either lists the flagged apps with uninstall
 * actions or moves on to the done screen. onViewCreated starts the animation and calls init, which
 * starts the scan. onScanProgress fills viewModel.malware and viewModel.risk and updates the
 * progress text. Every terminal scan callback ends in allProcessCompleted, which builds the list
 * or calls finalWorking. The scanCompleted flag and the global TaskConst.antiVirus flag steer what
 * the back button, onResume and later visits do.
 */
package com.renmevio.phonecleaner.ui.virusScan

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.renmevio.phonecleaner.R
import com.renmevio.phonecleaner.data.TaskConst
import com.renmevio.phonecleaner.databinding.FragmentVirusScanBinding
import com.renmevio.phonecleaner.databinding.ProcessQuitDialogBinding
import com.renmevio.phonecleaner.ui.dialogs.materialDialog
import com.renmevio.phonecleaner.ui.utils.adapter.MalwareItem
import com.renmevio.phonecleaner.utilites.getAppIcon
import com.renmevio.phonecleaner.utilites.setSafeOnClickListener
import com.pixplicity.easyprefs.library.Prefs
import com.trustlook.sdk.cloudscan.CloudScanClient
import com.trustlook.sdk.cloudscan.CloudScanListener
import com.trustlook.sdk.data.AppInfo
import com.trustlook.sdk.data.Region
import com.xwray.groupie.GroupieAdapter
import java.text.DecimalFormat
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

class VirusScanFragment : Fragment() {

    /**
     * Built in onViewCreated before any path that reads it, since processQuitWorking and
     * finalWorking touch it and a lateinit read before assignment throws.
     */
    private lateinit var progressQuitDialog: androidx.appcompat.app.AlertDialog
    private lateinit var progressQuitView: ProcessQuitDialogBinding
    private var shieldAnimator: ValueAnimator? = null
    /**
     * Read from the navigation arguments and stays false when there are none; when true,
     * finalWorking pops this screen instead of opening the done screen.
     */
    private var moveToBackStack = false
    /**
     * Set by allProcessCompleted and cleared by onScanStarted and onResume; it decides whether
     * back leaves at once or asks for confirmation first.
     */
    private var scanCompleted = false
    /**
     * Null from onDestroyView on, which is why every scan callback and UI step goes through a null
     * check.
     */
    var binding: FragmentVirusScanBinding? = null
    private val viewModel: VirusScanViewModel by viewModel()
    private val adapter = GroupieAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVirusScanBinding.inflate(layoutInflater)
        arguments?.let {
            moveToBackStack = VirusScanFragmentArgs.fromBundle(it).moveToBackStack
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressQuitView = ProcessQuitDialogBinding.inflate(layoutInflater)
        // One dialog is made per view and reused by each processQuitWorking call.
        progressQuitDialog = requireContext().materialDialog(progressQuitView.root)
        // When a scan already ran, finalWorking navigates away at once, and no animation or new
        // scan is started.
        if(TaskConst.antiVirus)
        {
            finalWorking()
            return
        }
        shieldAnimation()
        init()
    }

    /**
     * After a finished scan, back simply pops this screen. During a scan, the dialog's stop button
     * leaves for containerFragment and its keep button only closes the dialog, so the scan goes
     * on. The listeners are set again on each call, replacing the earlier ones.
     */
    private fun processQuitWorking() {
        if (scanCompleted) {
            findNavController().popBackStack()
        } else {
            progressQuitView.stop.setOnClickListener {
                progressQuitDialog.dismiss()
                findNavController().navigate(R.id.containerFragment)
            }
            progressQuitView.keep.setOnClickListener {
                progressQuitDialog.dismiss()
            }
            progressQuitDialog.show()
        }
    }

    /**
     * The animated value runs from the view's height down to 0 and back over 2 s, and repeats. It
     * serves both as the clip height of the foreground and as the y of the line, so the line
     * sweeps up and down with the edge of the revealed area. Example: with height 400, the value
     * is 200 at 500 ms, 0 at 1000 ms and 400 again at 2000 ms.
     */
    private fun shieldAnimation() {
        val view = binding?.view
        if (view != null) {
            // Before the first layout, height is 0, which would give a flat animation, so the
            // animator is only built once a real height exists.
            if (view.isLaidOut && !view.isLayoutRequested) {
                shieldAnimator = ValueAnimator.ofInt(view.height, 0, view.height).apply {
                    duration = 2000L
                    interpolator = LinearInterpolator()
                    repeatCount = ValueAnimator.INFINITE
                    addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                        override fun onAnimationUpdate(animation: ValueAnimator) {
                            val height = animation.animatedValue as Int
                            // The clip keeps the top part of the foreground, down to the current
                            // value, and hides the rest.
                            val clipBounds = android.graphics.Rect(0, 0, view.width, height)
                            binding?.foreground?.clipBounds = clipBounds
                            binding?.line?.y = (animation.animatedValue as Int).toFloat()
                        }
                    })
                    start()
                }
            } else {
                view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removing the listener first means the animator is built only once.
                        // Otherwise each later relayout would start another endless animator and
                        // overwrite shieldAnimator.
                        v?.removeOnLayoutChangeListener(this)
                        shieldAnimator =
                            ValueAnimator.ofInt(view.height, 0, view.height).apply {
                                duration = 2000L
                                interpolator = LinearInterpolator()
                                repeatCount = ValueAnimator.INFINITE
                                addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                                    override fun onAnimationUpdate(animation: ValueAnimator) {
                                        val height = animation.animatedValue as Int
                                        val clipBounds = Rect(0, 0, view.width, height)
                                        binding?.foreground?.clipBounds = clipBounds
                                        binding?.line?.y = (animation.animatedValue as Int).toFloat()
                                    }
                                })
                                start()
                            }
                    }
                })
            }
        }
    }

    private fun init() {
        // Both percent labels start at 0%, before any progress arrives.
        binding?.threatPercent?.text =
            String.format(Locale(Prefs.getString("HR_Language", "en")) , DecimalFormat("#").format( 0)) + "%"
        binding?.percentOnly?.text =
            String.format(Locale(Prefs.getString("HR_Language", "en")) , DecimalFormat("#").format( 0)) + "%"
        binding?.back?.setSafeOnClickListener {
            processQuitWorking()
        }
        // Tied to viewLifecycleOwner, so the callback goes away with the view. While the view
        // exists, every back press goes to processQuitWorking.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    processQuitWorking()
                }
            })
        // Each call starts a fresh scan, with 30 s connection and socket timeouts. Results come
        // back only through the listener below.
        CloudScanClient.Builder(context)
            .setRegion(Region.INTL)
            .setConnectionTimeout(30000)
            .setSocketTimeout(30000)
            .build().startQuickScan(object : CloudScanListener {
                override fun onScanStarted() {
                    scanCompleted = false
                }

                override fun onScanProgress(scanned: Int, total: Int, appInfo: AppInfo?) {
                    // Scan callbacks can arrive after onDestroyView has cleared binding; returning
                    // early keeps them from touching a dead view.
                    if (binding == null) return
                    // Set on the first progress event, so even a scan cut short counts as run, and
                    // later visits skip straight to finalWorking in onViewCreated.
                    TaskConst.antiVirus = true
                    binding?.packageName?.text = appInfo?.appName
                    // Holds the latest scanned count, which allProcessCompleted shows in the
                    // result text.
                    viewModel.totalAppsScanned = scanned
                    appInfo?.let {
                        // Scores 8..10 count as malware, 6..7 as risk
                        if (it.score in 8..10) {
                            viewModel.malware.add(it)
                            // The red styling is applied again on every hit, with the same result
                            // each time.
                            convertToThreatView()
                        }
                        if (it.score in 6..7) {
                            viewModel.risk.add(it)
                            convertToThreatView()
                        }
                    }
                    // This counts raw entries, so a package reported twice counts twice here,
                    // unlike the deduplicated list built in allProcessCompleted.
                    val threatCount = viewModel.malware.size + viewModel.risk.size
                    // Percentage of apps scanned, truncated toward zero by toInt below. Example:
                    // 37 of 120 gives 30.83, shown as 30%. If the total is 0, the division
                    // yields NaN or Infinity rather than throwing.
                    val percent: Double = scanned.toDouble() / total.toDouble() * 100
                    binding?.noOfThreats?.text =
                        String.format(Locale(Prefs.getString("HR_Language", "en")), "$threatCount")
                    binding?.threatPercent?.text =
                        String.format(Locale(Prefs.getString("HR_Language", "en")), DecimalFormat("#").format(percent.toInt())) + "%"
                    binding?.percentOnly?.text =
                        String.format(Locale(Prefs.getString("HR_Language", "en")), DecimalFormat("#").format(percent.toInt())) + "%"
                    binding?.progress?.progress = percent.toInt()
                }

                // An error, a cancel, an interrupt and a normal finish all end the same way, so a
                // failed scan still shows whatever it flagged so far.
                override fun onScanError(p0: Int, p1: String?) {
                    if (binding == null) return
                    allProcessCompleted()
                }

                override fun onScanCanceled() {
                    if (binding == null) return
                    allProcessCompleted()
                }

                override fun onScanInterrupt() {
                    if (binding == null) return
                    allProcessCompleted()
                }

                override fun onScanFinished(p0: MutableList<AppInfo>?) {
                    if (binding == null) return
                    allProcessCompleted()
                }

            })
    }

    /**
     * Switches the screen to the red threat style, with the percentage shown inside
     * percentThreatLayout instead of percentOnly.
     */
    private fun convertToThreatView() {
        binding?.root?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.threat_red))
        binding?.percentThreatLayout?.visibility = View.VISIBLE
        binding?.percentOnly?.visibility = View.GONE
    }

    private fun allProcessCompleted() {
        scanCompleted = true
        TaskConst.antiVirus = true
        if (viewModel.malware.size > 0 || viewModel.risk.size > 0) {
            // The shield is hidden, and its endless animation ends with it.
            shieldAnimator?.end()
            binding?.view?.visibility = View.GONE
            binding?.textView31?.visibility = View.GONE
            binding?.totalAppsScanned?.text = viewModel.totalAppsScanned.toString() + " " + getString(R.string.scanned_process_against_viruses)
            binding?.virusFoundLayout?.visibility = View.VISIBLE
            binding?.malwareRecyclerView?.adapter = adapter
            // Malware entries go in first, then risk entries, and any package already in the list
            // is skipped. Example: malware holds a, a and risk holds a, b; the list becomes a
            // labelled Malware and b labelled Risk.
            val listMalware: MutableList<MalwareItem> = ArrayList()
            viewModel.malware.forEach { malwareApps ->
                var skip = false
                listMalware.forEach {
                    if (malwareApps.packageName == it.packageName) {
                        skip = true
                    }
                }
                if (!skip) {
                    listMalware.add(
                        MalwareItem(
                            requireContext().getAppIcon(malwareApps.packageName),
                            malwareApps.appName,
                            malwareApps.packageName,
                            "Malware"
                        ) {
                            // ACTION_DELETE with a package: URI asks the system to uninstall that
                            // package; the value the item passes to this lambda becomes the URI's
                            // package part.
                            val intent = Intent(Intent.ACTION_DELETE)
                            intent.data = Uri.parse("package:$it")
                            startActivity(intent)
                        }
                    )
                }
            }
            viewModel.risk.forEach { riskApps ->
                var skip = false
                listMalware.forEach {
                    if (riskApps.packageName == it.packageName) {
                        skip = true
                    }
                }
                if (!skip) {
                    listMalware.add(
                        MalwareItem(
                            requireContext().getAppIcon(riskApps.packageName),
                            riskApps.appName,
                            riskApps.packageName,
                            "Risk"
                        ) {
                            val intent = Intent(Intent.ACTION_DELETE)
                            intent.data = Uri.parse("package:$it")
                            startActivity(intent)
                        }
                    )
                }
            }
            // Malware and risk rows are mixed into random order before they are added to the
            // adapter.
            listMalware.shuffle()
            adapter.addAll(listMalware)
            // This shows the deduplicated count, which can be smaller than the noOfThreats figure
            // shown during the scan.
            binding?.totalRiskSize?.text = listMalware.size.toString() + " " + getString(R.string.Risk_apps_found)
        } else {
            // No threats: the shield animation stops, the scan views are hidden, and control moves
            // to the done screen.
            shieldAnimator?.end()
            binding?.packageName?.visibility = View.GONE
            binding?.mainLayout?.visibility = View.GONE
            finalWorking()
        }
    }

    private fun finalWorking() {
        // The guard stops late scan callbacks from navigating from a fragment that is detached or
        // has no view.
        if (isAdded && binding != null) {
            if (progressQuitDialog.isShowing) progressQuitDialog.dismiss()
            // When the pop succeeds, the current destination is no longer this screen, so the
            // check below skips the done screen and the user simply returns to the previous
            // screen.
            if (moveToBackStack) {
                val currentDest = findNavController().currentDestination
                if (currentDest != null && currentDest.id == R.id.virusScanFragment) {
                    findNavController().popBackStack()
                }
            }
            if (findNavController().currentDestination != null && findNavController().currentDestination!!.id == R.id.virusScanFragment) {
                // The done screen receives the current text of textView30 as its argument.
                findNavController().navigate(VirusScanFragmentDirections.actionVirusScanFragmentToProcessDoneFragment(binding!!.textView30.text!!.toString()))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Covers a threat-free scan that finished while the fragment was paused: on resume it goes
        // to the done screen, and scanCompleted is cleared so this happens only once. A scan with
        // threats keeps its list, as the user comes back from uninstalling one of them.
        if (scanCompleted && viewModel.malware.isEmpty() && viewModel.risk.isEmpty()) {
            val currentDest = findNavController().currentDestination
            if (currentDest != null && currentDest.id == R.id.virusScanFragment) {
                findNavController().navigate(VirusScanFragmentDirections.actionVirusScanFragmentToProcessDoneFragment(binding!!.textView30.text!!.toString()))
            }
            scanCompleted = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The shield animation repeats without end; it starts again with a new view.
        shieldAnimator?.cancel()
        // Scan callbacks after this find no binding and leave the old views alone.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears binding again, so it is null whatever path led here.
        binding = null
    }

}
