/*
 * Shows the scan of one app's files for the app cleaner. It reads the app's data from the
 * navigation arguments and has the view model sort the app's junk files into categories. One row
 * per category ticks off as progress values arrive, while the path label and running size follow
 * the view model's current-path stream. Once progress passes 90, the rows switch to their final
 * size and item count, and each opens a detail screen for its category. The binding, the rows and
 * the view model's viewInitialized flag persist while this fragment instance lives, so coming back
 * from a detail screen redraws the result instead of rescanning.
 */
package com.renmevio.phonecleaner.ui.appCleanerProcessing

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.renmevio.phonecleaner.R
import com.renmevio.phonecleaner.data.AppCleanerData
import com.renmevio.phonecleaner.data.MediaType
import com.renmevio.phonecleaner.data.ViewType
import com.renmevio.phonecleaner.databinding.FragmentAppCleanerProcessingBinding
import com.renmevio.phonecleaner.databinding.OptimizedCardItemBinding
import com.renmevio.phonecleaner.ui.simpleView.AppCleanerProcessItem
import com.renmevio.phonecleaner.utilites.ClickConst
import com.renmevio.phonecleaner.utilites.toHumanReadable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class AppCleanerProcessingFragment : Fragment() {
    /**
     * Koin supplies the view model, which holds the app data, the category lists with their byte
     * sizes, the progress and path streams and the viewInitialized flag.
     */
    internal val viewModel: AppCleanerProcessingViewModel by viewModel()
    internal var binding: FragmentAppCleanerProcessingBinding? = null


    /**
     * These rows are built by addItemToTopLayout and addItemsToBottomLayout and are lateinit, so
     * they must exist before the progress observer or allDoneLayoutSettings touches them. The
     * cached-files row sits in the top layout and the other four sit in the bottom one.
     */
    lateinit var cachedFileItem: AppCleanerProcessItem
    private lateinit var imageItem: AppCleanerProcessItem
    private lateinit var videoItem: AppCleanerProcessItem
    private lateinit var audioItem: AppCleanerProcessItem
    private lateinit var fileItem: AppCleanerProcessItem
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is never cleared when the view is destroyed, so returning to this fragment
        // instance reuses the same view tree and its already attached rows instead of inflating a
        // new one.
        binding = binding ?: FragmentAppCleanerProcessingBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The navigation arguments are copied into the view model on every view creation, before
        // init reads viewModel.data for the title and the file list.
        arguments?.let {
            val args = AppCleanerProcessingFragmentArgs.fromBundle(it)
            viewModel.data = args.data
            Log.e("scanner2", viewModel.data.junkFiles.size.toString())
        }

        init()

        binding?.back?.setOnClickListener {
            findNavController().popBackStack()
        }
    }


    private fun init() {
        // viewInitialized is set only in allDoneLayoutSettings, so after the scan has finished
        // once, a recreated view of this fragment skips the rescan and redraws the result state
        // from the sizes kept in the view model. A new fragment, after a rotation, has no rows yet
        // and scans again.
        if (viewModel.viewInitialized && ::imageItem.isInitialized) {
            lifecycleScope.launch {
                allDoneLayoutSettings()
                // The readable size is split on spaces, so a text such as "12.5 MB" puts "12.5" in
                // the size label and "MB" in the unit label.
                val value = toHumanReadable(viewModel.totalSize)?.split(" ")
                binding?.size?.text = value?.get(0).toString()
                binding?.unit?.text = value?.get(1).toString()
                binding?.totalSize?.text = toHumanReadable(viewModel.totalSize)
            }
            return
        }
        binding?.title?.text =
            "${viewModel.data.appName} ${getString(R.string.cleaner)}"

        // The reset happens before the observers are registered and before scanRequiredFiles is
        // launched, so the new scan starts from the view model's reset state.
        viewModel.reinitializeAllVars()
        // Each new path also refreshes the big size and unit labels from totalSize, so the figure
        // grows as the scan moves through the files.
        viewModel.getCurrentPath().observe(viewLifecycleOwner){
            binding?.scanningPath?.text = it
            val value = toHumanReadable(viewModel.totalSize)?.split(" ")
            binding?.size?.text = value?.get(0).toString()
            binding?.unit?.text = value?.get(1).toString()

        }
        // The ranges share their edges, but the first matching branch wins. So 20 marks the
        // cached-files row, 40 the image row, 60 the video row, 80 the audio row and 90 the file
        // row. A value of 55 marks only the video row, and 95 or 100 falls to the last branch.
        viewModel.getProgress().observe(viewLifecycleOwner) { progress ->

            binding?.linearProgressIndicator?.setProgress(progress)

            // Each progress range marks one category as scanned; past 90 everything is finished
            if (progress in 0..20) {
                cachedFileItem.processDone()

            } else if (progress in 20..40) {
                imageItem.processDone()

            } else if (progress in (40..60)) {
                videoItem.processDone()

            } else if (progress in (60..80)) {
                audioItem.processDone()

            } else if (progress in (80..90)) {
                fileItem.processDone()
            } else{
                imageItem.processDone()
                videoItem.processDone()
                audioItem.processDone()
                fileItem.processDone()

                // The finish is staged with two half-second pauses. First the cached-files row
                // completes, then the progress bar, path label and scanning card are hidden and
                // the total is written. Only after that do the rows change to their result state.
                lifecycleScope.launch {
                    delay(500L)
                    cachedFileItem.processDone()

                    binding?.linearProgressIndicator?.visibility = View.GONE
                    binding?.scanningPath?.visibility = View.GONE
                    binding?.materialCardView?.visibility = View.GONE

                    binding?.totalSize?.text = toHumanReadable(viewModel.totalSize).toString()
                    delay(500L)
                    allDoneLayoutSettings()


                }
            }

        }

        // The rows are created after the observers are registered but in the same call, and the
        // scan is launched only after both, so every row exists before the scan can report
        // progress.
        addItemsToBottomLayout()
        addItemToTopLayout()

        // The scan runs in the fragment's lifecycleScope rather than the view's, and it reports
        // back only through the progress and path streams observed above.
        lifecycleScope.launch {
            viewModel.scanRequiredFiles(viewModel.data.junkFiles)
        }
        setupCards()


    }

    /**
     * Turns each bottom row into its result. A category with no files is removed from the layout.
     * Otherwise the row shows its readable size and item count, and tapping it opens the detail
     * screen with an AppCleanerData holding that category's list and size plus the matching
     * MediaType. Setting viewInitialized first is what makes init skip the rescan later. The
     * cached-files row is not changed here.
     */
    fun allDoneLayoutSettings(){

        viewModel.viewInitialized = true

        if (viewModel.images.isEmpty()) {
            imageItem.removeItem()

        } else {
            imageItem.allDone(
                toHumanReadable(viewModel.imagesSize)!!,
                viewModel.images.size.toString() + " " + getString(R.string.items)
            ) {
                val data = AppCleanerData(
                    viewModel.data.appName
                    , viewModel.data.packageName
                    , viewModel.images
                    , viewModel.imagesSize
                )
                // setRestoreState(true) asks the navigation component to restore any state
                // previously saved for the detail destination.
                val options = NavOptions.Builder()
                options.setRestoreState(true)
                findNavController().navigate(
                    AppCleanerProcessingFragmentDirections.actionAppCleanerProcessingFragmentToAppCleanerDetailFragment(
                        data,
                        MediaType.PHOTO
                    ), options.build()
                )
            }
        }

        if (viewModel.videos.isEmpty()) {
            videoItem.removeItem()
        } else {
            videoItem.allDone(
                toHumanReadable(viewModel.videosSize)!!,
                viewModel.videos.size.toString() + " " + getString(R.string.items)
            ) {
                val data = AppCleanerData(
                    viewModel.data.appName
                    , viewModel.data.packageName
                    , viewModel.videos
                    , viewModel.videosSize
                )
                val options = NavOptions.Builder()
                options.setRestoreState(true)
                findNavController().navigate(
                    AppCleanerProcessingFragmentDirections.actionAppCleanerProcessingFragmentToAppCleanerDetailFragment(
                        data,
                        MediaType.VIDEO
                    ), options.build()
                )
            }
        }

        if (viewModel.audio.isEmpty()) {
            audioItem.removeItem()
        } else {
            audioItem.allDone(
                toHumanReadable(viewModel.audioSize)!!,
                viewModel.audio.size.toString() + " " + getString(R.string.items)
            ) {
                val data = AppCleanerData(
                    viewModel.data.appName
                    , viewModel.data.packageName
                    , viewModel.audio
                    , viewModel.audioSize
                )
                val options = NavOptions.Builder()
                options.setRestoreState(true)
                findNavController().navigate(
                    AppCleanerProcessingFragmentDirections.actionAppCleanerProcessingFragmentToAppCleanerDetailFragment(
                        data,
                        MediaType.AUDIO
                    ), options.build()
                )
            }
        }

        // The other list is shown in the files row and is opened as MediaType.DOCUMENTS.
        if (viewModel.other.isEmpty()) {
            fileItem.removeItem()
        } else {
            fileItem.allDone(
                toHumanReadable(viewModel.otherSize)!!,
                viewModel.other.size.toString() + " " + getString(R.string.items)
            ) {
                val data = AppCleanerData(
                    viewModel.data.appName
                    , viewModel.data.packageName
                    , viewModel.other
                    , viewModel.otherSize
                )
                val options = NavOptions.Builder()
                options.setRestoreState(true)
                findNavController().navigate(
                    AppCleanerProcessingFragmentDirections.actionAppCleanerProcessingFragmentToAppCleanerDetailFragment(
                        data,
                        MediaType.DOCUMENTS
                    ), options.build()
                )
            }
        }
    }

    private fun addItemsToBottomLayout() {

        // Each row gets a title, an icon, the flag true, the parent layout it adds itself to
        // through attachView, and a context. All four go into junkScanner in this order: images,
        // videos, audio, files.
        imageItem = AppCleanerProcessItem(
            getString(R.string.image),
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_image)!!,
            true, binding!!.junkScanner, requireContext()
        )
        imageItem.attachView()


        videoItem = AppCleanerProcessItem(
            getString(R.string.videos),
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_video)!!,
            true, binding!!.junkScanner, requireContext()
        )
        videoItem.attachView()


        audioItem = AppCleanerProcessItem(
            getString(R.string.audios),
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_audio)!!,
            true, binding!!.junkScanner, requireContext()
        )
        audioItem.attachView()


        fileItem = AppCleanerProcessItem(
            getString(R.string.files),
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_other_files)!!,
            true, binding!!.junkScanner, requireContext()
        )
        fileItem.attachView()


    }

    private fun addItemToTopLayout() {

        // The cached-files row goes into junkLayout, apart from the four category rows.
        cachedFileItem = AppCleanerProcessItem(
            getString(R.string.cached_files),
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_junk)!!,
            true, binding!!.junkLayout, requireContext()
        )
        cachedFileItem.attachView()


    }

    private fun setupCards() {
        // Without a binding there is no card layout to fill, so no card is set up.
        var binding = this.binding ?: return

        setUpLayout(
            binding.phoneBoosterLayout,
            getString(R.string.phone_boost),
            getString(R.string.is_the_device_running_slowly_try_phone_boost_now),
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_booster_card)!!,
            getString(R.string.boost_now)
        ) {
            // Each card click stores the click time in ClickConst.lastTimeClicked before
            // navigating.
            ClickConst.lastTimeClicked = SystemClock.elapsedRealtime()
            val bundle = Bundle().apply {
                putString("toShow", ViewType.PHONE_BOOSTER.name)
            }
            findNavController().navigate(R.id.phoneBoosterFragment, bundle)

        }
        // setOnClickListener replaces the previous listener, so this second setup of
        // phoneBoosterLayout decides the card's final text and click action.
        setUpLayout(
            binding.phoneBoosterLayout,
            getString(R.string.phone_boost),
            getString(R.string.is_the_device_running_slowly_try_phone_boost_now),
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_booster_card)!!,
            getString(R.string.boost_now)
        ) {
            ClickConst.lastTimeClicked = SystemClock.elapsedRealtime()
            val bundle = Bundle().apply {
                putString("toShow", ViewType.PHONE_BOOSTER.name)
            }
            // popUpTo the graph's start destination with inclusive false clears every screen above
            // the start screen. Back from the booster therefore returns to the start screen rather
            // than to this one.
            findNavController().navigate(
                R.id.phoneBoosterFragment,
                bundle,
                NavOptions.Builder().setPopUpTo(findNavController().graph.startDestinationId, false)
                    .build()
            )

        }


        setUpLayout(
            binding.CPUCoolerLayout,
            getString(R.string.cpu_cooler),
            getString(R.string.try_using_cpu_cooler_to_cool_down_your_phone),
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_cpu_for_card)!!,
            getString(R.string.cool_down)
        ) {
            ClickConst.lastTimeClicked = SystemClock.elapsedRealtime()
            // The CPU cooler opens the same phoneBoosterFragment destination; only the "toShow"
            // value differs, CPU_CLEANER instead of PHONE_BOOSTER.
            val bundle = Bundle().apply {
                putString("toShow", ViewType.CPU_CLEANER.name)
            }
            findNavController().navigate(
                R.id.phoneBoosterFragment,
                bundle,
                NavOptions.Builder().setPopUpTo(findNavController().graph.startDestinationId, false)
                    .build()
            )

        }

        setUpLayout(
            binding.securityLayout,
            getString(R.string.antivirus),
            getString(R.string.real_time_protection_for_your_device),
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_antivirus_card)!!,
            getString(R.string.scan)
        ) {
            ClickConst.lastTimeClicked = SystemClock.elapsedRealtime()
            // The antivirus card passes no arguments but uses the same pop-up-to-start options.
            findNavController().navigate(
                R.id.virusScanFragment,
                null,
                NavOptions.Builder().setPopUpTo(findNavController().graph.startDestinationId, false)
                    .build()
            )

        }



    }

    /**
     * Fills one promotion card binding with its title, description, icon and button text, and
     * attaches the click listener to the button only, not to the whole card.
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
