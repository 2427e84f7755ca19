/*
 * Scans storage for five kinds of junk (cache, residual, large files, APKs and downloads), lists
 * them in a grouped RecyclerView and deletes whatever the user leaves checked. Each category gets
 * its own Groupie section, header row and expandable group, plus one or more Deferred scans from
 * the view model. Each scan's completion handler moves its result back onto the fragment's
 * lifecycle scope, where it either builds child rows or is stored in view model lists. The running
 * total in viewModel.totalSize is shared by the header callbacks, the child callbacks, the scan
 * observer and updateTotalMemory. The clean button collects checked files, deletes them, animates
 * the sections away and navigates to the done screen.
 */
package com.renmevio.phonecleaner.ui.junkCleaner

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.renmevio.phonecleaner.R
import com.renmevio.phonecleaner.databinding.FragmentJunkCleanerBinding
import com.renmevio.phonecleaner.databinding.ProcessQuitDialogBinding
import com.renmevio.phonecleaner.ui.dialogs.materialDialog
import com.renmevio.phonecleaner.utilites.getFileSize
import com.renmevio.phonecleaner.utilites.getIconFromFile
import com.renmevio.phonecleaner.utilites.getUriForDocumentTree
import com.renmevio.phonecleaner.utilites.toHumanReadable
import com.pixplicity.easyprefs.library.Prefs
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section
import java.io.File
import jp.wasabeef.recyclerview.animators.OvershootInRightAnimator
import jp.wasabeef.recyclerview.animators.SlideInLeftAnimator
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

/**
 * The header, expandable group and section fields come in one set per category. Headers are
 * lateinit because each is created only when init's coroutine reaches that category's step, so
 * code that reads them before then must check isInitialized first.
 */
@Suppress("DEPRECATION")
class JunkCleanerFragment : Fragment() {

    /**
     * Built in onViewCreated and shown when the user tries to leave while the screen is active.
     */
    private var progressQuitDialog: androidx.appcompat.app.AlertDialog? = null
    /**
     * Kept across view recreations and cleared only in onDestroy, so onCreateView reuses the same
     * inflated layout if the view is rebuilt.
     */
    private var binding : FragmentJunkCleanerBinding? = null
    /**
     * Scoped to the fragment with viewModels(), so sizes, file lists and installed packages live
     * as long as the fragment, not the view.
     */
    internal val viewModel : JunkCleanerViewModel by viewModels()
    private lateinit var snackBar: Snackbar
    /**
     * Set as soon as cleaning starts; onResume uses it to go straight to the done screen when the
     * fragment comes back after a clean.
     */
    private var dataCleaned = false

    private lateinit var progressQuitView: ProcessQuitDialogBinding
    private lateinit var bgColorAnim: ValueAnimator

    /**
     * Sections are added in the order init reaches them: cache, residual, large, apk, download.
     */
    private val adapter = GroupieAdapter()
    private val apkSection = Section()
    /**
     * Filled by processFetchedData; deleteCheckedItems later reads each row's isChecked flag and
     * file from this list rather than from the adapter.
     */
    private val apkChildItems = ArrayList<RealJunkChildItem>()
    private val largeFileSection = Section()
    private val largeChildItems = ArrayList<RealJunkChildItem>()
    private val downloadSection = Section()
    private val downloadChildItem = ArrayList<RealJunkChildItem>()
    /**
     * The residual and cache sections get no child rows; their files are held in the view model's
     * residualFiles/cacheFiles and the DocumentFile lists.
     */
    private val residualSection = Section()
    private val cacheSection = Section()

    private lateinit var apkHeaderItem : RealJunkHeaderItem
    private lateinit var apkExpandable : ExpandableGroup
    /**
     * Checked by areAllProcessDone and cancelled in onDestroy, like every other Deferred field.
     */
    private var apkProcess: Deferred<ArrayList<File>>? = null

    private lateinit var largeHeaderItem : RealJunkHeaderItem
    private lateinit var largeExpandableItem : ExpandableGroup
    private var largeProcess : Deferred<ArrayList<File>>? = null

    private lateinit var downloadHeader : RealJunkHeaderItem
    private lateinit var downloadExpandable : ExpandableGroup
    private var downloadProcess : Deferred<ArrayList<File>>? = null

    internal lateinit var residualHeaderItem : RealJunkHeaderItem
    private lateinit var residualExpandable : ExpandableGroup
    private var residualProcess : Deferred<ArrayList<File>>? = null
    /**
     * Only one of the three residual scans is started on a given device, chosen by SDK level in
     * residualItemProcess.
     */
    private var residualProcessFor10 : Deferred<ArrayList<File>>? = null
    private var residualProcessAbove10 : Deferred<ArrayList<DocumentFile>>? = null

    internal lateinit var cacheHeaderItem : RealJunkHeaderItem
    private lateinit var cacheExpandable : ExpandableGroup
    /**
     * The base cache scan is started on every SDK level; on Q and above, one of the two following
     * scans is started as well.
     */
    internal var cacheProcess : Deferred<ArrayList<File>>? = null
    internal var cacheProcessFor10 : Deferred<ArrayList<File>>? = null
    internal var cacheProcessAfter10 : Deferred<ArrayList<DocumentFile>>? = null

    private var canGoBack = false


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflating only when binding is null means a recreated view reuses the existing layout,
        // which still holds the earlier list and labels.
        if(binding == null)
            binding = FragmentJunkCleanerBinding.inflate(layoutInflater)

        return binding?.root
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Asks the media scanner to rescan the external storage root before the junk scans start;
        // the completion callback does nothing.
        MediaScannerConnection.scanFile(
            requireContext(), arrayOf(
                Environment.getExternalStorageDirectory().toString()
            ), null
        ) { _, _ -> }

        progressQuitView = ProcessQuitDialogBinding.inflate(layoutInflater)
        progressQuitDialog = requireContext().materialDialog(progressQuitView.root)

        // Stop leaves for containerFragment; the running scans are not cancelled here, only in
        // onDestroy.
        progressQuitView.stop.setOnClickListener{
            progressQuitDialog?.dismiss()
            findNavController().navigate(R.id.containerFragment)

        }

        // Keep just closes the dialog, and the scans carry on.
        progressQuitView.keep.setOnClickListener{
            progressQuitDialog?.dismiss()
        }


        // Uses binding!!, which holds because onCreateView has just set the binding.
        snackBar = Snackbar.make(binding?.root!!, "Please wait..", Snackbar.LENGTH_SHORT)

        init()
    }

    /**
     * Builds an infinite colour cycle for view7. ArgbEvaluator blends each adjacent pair of the
     * five colours over a 5000 ms pass, and REVERSE runs it back again. areAllProcessDone ends it
     * once scanning finishes, and onDestroyView cancels it.
     */
    private fun colorAnim() {
        val blueColor = Color.parseColor("#2f78f9")
        val purpleColor = Color.parseColor("#9568cf")
        val magentaColor = Color.parseColor("#ba58a1")
        val pinkColor = Color.parseColor("#dc475d")
        val redColor = Color.parseColor("#e53e2c")

        bgColorAnim = ValueAnimator().apply {
            setIntValues(blueColor, purpleColor, magentaColor, pinkColor,redColor)
            setEvaluator(ArgbEvaluator())
            addUpdateListener {
                // With setIntValues and ArgbEvaluator the animated value is a packed ARGB Int, so
                // the cast always matches.
                binding?.view7?.setBackgroundColor(it.animatedValue as Int)
            }

            duration = 5000
            repeatCount = Animation.INFINITE
            repeatMode = ValueAnimator.REVERSE
            start()
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    private fun init() {
        binding?.recyclerView?.adapter = adapter

        // New rows slide in from the left over 300 ms; removeItemsWithAnimation swaps in a
        // different animator before deleting.
        val animator = SlideInLeftAnimator().apply {
            addDuration = 300
        }
        binding?.recyclerView?.itemAnimator = animator

        binding?.recyclerView?.isNestedScrollingEnabled = false


        //initialize the animation
        colorAnim()


        //progress observer
        progressObserver()


        //scan in deferredTask
            lifecycleScope.launch {
                // The package list is refilled before any category step runs, because the steps
                // follow it in the same coroutine.
                viewModel.installedPackages.clear()
                viewModel.installedPackages.addAll(viewModel.getAllPackages(requireContext()))

                // The 500 ms gaps add the sections one at a time. The order matters: download is
                // created last, and both headerItemClick and updateTotalMemory treat the screen as
                // complete only once every header exists.
                delay(500)
                cacheItemProcess()

                delay(500)
                residualItemProcess()

                delay(500)
                largeItemWorking()

                delay(500)
                apkItemWorking()

                delay(500)
                downloadItemWorking()
            }

        //call back is pressed
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            // Registered with viewLifecycleOwner, so the callback goes away with the view. While
            // canGoBack is false, back opens the quit dialog instead of popping.
            override fun handleOnBackPressed() {

                if (canGoBack) {
                    findNavController().popBackStack()
                } else {
                    progressQuitDialog?.show()
                }
            }
        })


        //back icon listener
        binding?.imageView9?.setOnClickListener {
            // The on-screen back icon always opens the quit dialog, whatever canGoBack holds.
            progressQuitDialog?.show()
        }

        //clean button listener
        binding?.button2?.setOnClickListener {
            // Clickable is cleared just below and by headerItemClick when nothing is checked, so a
            // second tap during cleaning does nothing.
            if (binding?.button2?.isClickable != false) {

                binding?.button2?.isClickable = false
                // The shield is shown and made clickable so it takes touches over the list while
                // deletion runs.
                binding?.shield?.visibility = View.VISIBLE
                binding?.shield?.isClickable = true
                // Each clean flips the stored TO_SHOW_ORANGE flag, which defaults to true when
                // unset.
                val currentValue = Prefs.getBoolean("TO_SHOW_ORANGE",true)
                Prefs.edit().putBoolean("TO_SHOW_ORANGE",!currentValue).apply()
                deleteCheckedItems()
                // Set before deletion finishes, so if the fragment is paused mid-clean, onResume
                // still sends it to the done screen.
                dataCleaned = true

            }
        }


    }

    /**
     * Creates the APK category: it adds the section, builds a header whose callback keeps
     * totalSize and the child checks in step, and starts the scan. It then hands the finished file
     * list to processFetchedData. The download and large-file steps follow the same pattern.
     */
    private fun apkItemWorking() {
        adapter.add(apkSection)
        apkHeaderItem = RealJunkHeaderItem(
            getString(R.string.apk_files),
            ContextCompat.getDrawable(requireContext(),R.drawable.ic_apk_junk)!!,false,true
        ){ isChecked, item ->

            //Header
            if(isChecked){
                // Moves totalSize by the whole category size. For example, with apkSize at 40 MB
                // and totalSize at 100 MB, unchecking gives 60 MB. headerItemClick then rebuilds
                // the total from the header flags anyway.
                viewModel.totalSize += viewModel.apkSize
            }else{
                viewModel.totalSize -= viewModel.apkSize
            }

            //children
            for(apk in apkChildItems){
                // Sets the flag on every stored row, including rows the section is not currently
                // showing, so deleteCheckedItems sees the new state.
                apk.isChecked = isChecked
            }

            // Also updates the row objects the section currently yields. The type check skips the
            // header, which is a RealJunkHeaderItem.
            for (i in 0 until apkSection.itemCount) {
                if (apkSection.getItem(i) is RealJunkChildItem) {
                    (apkSection.getItem(i) as RealJunkChildItem).markedAsCheck(isChecked)
                }
            }

            headerItemClick()
        }
        apkExpandable = ExpandableGroup(apkHeaderItem)
        apkSection.add(apkExpandable)

        // invokeOnCompletion runs on whatever thread completes the job. That is why the UI work
        // below is sent through lifecycleScope.launch.
        apkProcess = viewModel.getApkFilesAsync(requireContext())

        apkProcess?.invokeOnCompletion {
            if (it != null) return@invokeOnCompletion // Treat null as normal completion
            // getCompleted is valid here because a normal completion has a result; a cancelled or
            // failed job returns early above.
            apkProcess?.getCompleted()?.let {
                // viewModel.apkSize is read when this launch runs, after the scan has finished.
                lifecycleScope.launch { processFetchedData(apkHeaderItem,apkExpandable,apkChildItems,viewModel.apkSize, it) }
            }
        }
    }

    /**
     * Builds the download category in the same way as the APK one; its scan takes no Context.
     */
    private fun downloadItemWorking() {
        adapter.add(downloadSection)
        downloadHeader = RealJunkHeaderItem(
            getString(R.string.download_item),
            ContextCompat.getDrawable(requireContext(),R.drawable.ic_download_junk)!!,false,true
        ){ isChecked,item ->
            //Header
            if(isChecked){
                viewModel.totalSize += viewModel.downloadSize
            }else{
                viewModel.totalSize -= viewModel.downloadSize
            }

            //children
            for(download in downloadChildItem){
                download.isChecked = isChecked
            }

            for (i in 0 until downloadSection.itemCount) {
                if (downloadSection.getItem(i) is RealJunkChildItem) {
                    (downloadSection.getItem(i) as RealJunkChildItem).markedAsCheck(isChecked)
                }
            }

            headerItemClick()
        }

        // The download header is the last header created, so once it exists headerItemClick starts
        // judging all five check states.
        downloadExpandable = ExpandableGroup(downloadHeader)
        downloadSection.add(downloadExpandable)

        downloadProcess = viewModel.fetchDownloadFilesAsync()

        downloadProcess?.invokeOnCompletion {
            if (it != null) return@invokeOnCompletion // Treat null as normal completion

            downloadProcess?.getCompleted()?.let { data ->
                lifecycleScope.launch { processFetchedData(
                    downloadHeader,
                    downloadExpandable,
                    downloadChildItem,
                    viewModel.downloadSize,
                    data
                ) }
            }

        }
    }

    /**
     * Builds the large-file category in the same way as the APK one.
     */
    private fun largeItemWorking() {
        adapter.add(largeFileSection)
        largeHeaderItem = RealJunkHeaderItem(
            getString(R.string.large_files),
            ContextCompat.getDrawable(requireContext(),R.drawable.ic_large_files_junk)!!,false,true
        ){isChecked,item ->
            //Header
            if(isChecked){
                viewModel.totalSize += viewModel.largeFileSize
            }else{
                viewModel.totalSize -= viewModel.largeFileSize
            }

            //children
            for(largeItem in largeChildItems){
                largeItem.isChecked = isChecked
            }

            for (i in 0 until largeFileSection.itemCount) {
                if (largeFileSection.getItem(i) is RealJunkChildItem) {
                    (largeFileSection.getItem(i) as RealJunkChildItem).markedAsCheck(isChecked)
                }
            }

            headerItemClick()
        }
        largeExpandableItem = ExpandableGroup(largeHeaderItem)
        largeFileSection.add(largeExpandableItem)

        largeProcess = viewModel.getLargeFilesAsync(requireContext())

        largeProcess?.invokeOnCompletion {
            if (it != null) return@invokeOnCompletion // Treat null as normal completion
            largeProcess?.getCompleted()?.let { data ->
                lifecycleScope.launch { processFetchedData(
                    largeHeaderItem,
                    largeExpandableItem,
                    largeChildItems,
                    viewModel.largeFileSize,
                    data
                ) }

            }

        }

    }


    /**
     * The cache header has no dropdown arrow and no child rows; its callback only moves totalSize.
     * The scan results go into viewModel.cacheFiles or cacheDocumentFiles, which
     * deleteCheckedItems removes as a whole when the header is checked.
     */
    private fun cacheItemProcess()
    {
        adapter.add(cacheSection)

        cacheHeaderItem = RealJunkHeaderItem(
            getString(R.string.cache_item),
            ContextCompat.getDrawable(requireContext(),R.drawable.ic_chached_junk)!!,false,true,
            toShowDropDownArrow = false
        ){ isChecked,item->
            // header item

            if(isChecked){
                viewModel.totalSize += viewModel.junkSize
            }else{
                viewModel.totalSize -= viewModel.junkSize
            }
            headerItemClick()
        }
        cacheExpandable = ExpandableGroup(cacheHeaderItem)
        cacheSection.add(cacheExpandable)

        // This scan runs on every SDK level; areAllProcessDone below Q waits for it alone.
        cacheProcess = viewModel.getAllNormalJunkAsync(requireContext())

        cacheProcess?.invokeOnCompletion {
            if (it != null) return@invokeOnCompletion // Treat null as normal completion
            cacheProcess?.getCompleted()?.let { data ->
                viewModel.cacheFiles.addAll(data)
                lifecycleScope.launch {
                    cacheProcessCompleted()
                }

            }

        }

        // Picks the second cache scan by SDK level. API 29 and API 33 or higher use the File-based
        // scan. APIs 30 to 32 use the document tree below. For example, API 31 takes the else-if
        // branch, while API 28 runs only the base scan.
        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.Q || Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            cacheProcessFor10 = viewModel.getAllNormalJunkFor10Async()

            cacheProcessFor10?.invokeOnCompletion{ it ->
                if (it != null) return@invokeOnCompletion

                cacheProcessFor10?.getCompleted()?.let { data ->

                    viewModel.cacheFiles.addAll(data)

                    lifecycleScope.launch {
                        cacheProcessFor10Completed()
                    }

                }
            }

        }
        else if(Build.VERSION.SDK_INT > Build.VERSION_CODES.Q && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU){
            // The tree Uri is asserted non-null with !!, and the scan results come back as
            // DocumentFile objects rather than File objects.
            val uri = getUriForDocumentTree(requireContext(), false)!!
            cacheProcessAfter10 = viewModel.getAllNormalJunkAbove10Async(uri,requireContext())

            cacheProcessAfter10?.invokeOnCompletion { it ->
                if (it != null) return@invokeOnCompletion
                cacheProcessAfter10?.getCompleted()?.let { data ->

                    viewModel.cacheDocumentFiles.addAll(data)
                    lifecycleScope.launch {
                        cacheProcessAfter10Completed()
                    }


                }

            }
        }
    }


    /**
     * Builds the residual category, which shows no child rows and keeps its results in the view
     * model. Exactly one of the three scans runs, chosen by SDK level: below 29 with File, 29 or
     * from 33 on with File, and 30 to 32 through a document tree.
     */
    private fun residualItemProcess()
    {
        adapter.add(residualSection)

        residualHeaderItem = RealJunkHeaderItem(
            getString(R.string.residual_item),
            ContextCompat.getDrawable(requireContext(),R.drawable.ic_reidual_junk)!!,false,true,
            toShowDropDownArrow = false
        ){isChecked, item ->
            if(isChecked){
                viewModel.totalSize += viewModel.residualSize
            }else{
                viewModel.totalSize -= viewModel.residualSize
            }
            headerItemClick()

        }

        residualExpandable = ExpandableGroup(residualHeaderItem)
        residualSection.add(residualExpandable)

        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q){
            residualProcess = viewModel.getResidualFilesBelow10Async(requireContext())
            residualProcess?.invokeOnCompletion {
                if (it != null) return@invokeOnCompletion // Treat null as normal completion
                residualProcess?.getCompleted()?.let { data ->
                    viewModel.residualFiles.addAll(data)
                    lifecycleScope.launch {
                        residualProcessCompleted()
                    }

                }

            }
        }
        else if(Build.VERSION.SDK_INT == Build.VERSION_CODES.Q ||  Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            residualProcessFor10 = viewModel.getResidualFilesFor10Async()

            residualProcessFor10?.invokeOnCompletion {
                if (it != null) return@invokeOnCompletion // Treat null as normal completion
                residualProcessFor10?.getCompleted()?.let { data ->
                    viewModel.residualFiles.addAll(data)
                    lifecycleScope.launch {
                        residualProcessFor10Completed()
                    }

                }

            }
        }
        else if(Build.VERSION.SDK_INT > Build.VERSION_CODES.Q && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
        {
            val uri = getUriForDocumentTree(requireContext(), false)!!

            // The tree Uri is wrapped with DocumentFile.fromTreeUri and asserted non-null before
            // the scan starts.
            val docu = DocumentFile.fromTreeUri(requireContext(), uri)!!
            residualProcessAbove10 = viewModel.getResidualFilesAfter10Async(docu)

            residualProcessAbove10?.invokeOnCompletion {
                if (it != null) return@invokeOnCompletion // Treat null as normal completion
                residualProcessAbove10?.getCompleted()?.let { data ->

                    viewModel.residualDocumentFiles.addAll(data)

                    lifecycleScope.launch {
                        residualProcessAbove10Completed()
                    }


                }

            }
        }
    }

    /**
     * Turns scanned files into checked child rows that show a file icon and size. It appends them
     * to childList, adds childList to the group and then updates the header total. Each row's
     * check callback is routed to processFetchedDataChild on the lifecycle scope. When fileList is
     * null, no rows are built, but whatever childList already holds is still added.
     */
    private fun processFetchedData(
        headerItem: RealJunkHeaderItem,
        expandableItem: ExpandableGroup,
        childList: ArrayList<RealJunkChildItem>,
        itemSize: Long,
        fileList: ArrayList<File>? = null,
        documentFileList: ArrayList<DocumentFile>? = null,
    ) {

            fileList?.let {list ->
                val data: ArrayList<RealJunkChildItem> = ArrayList(list.map { file ->
                    RealJunkChildItem(
                        file = file,
                        documentFile = null,
                        fileName = file.name,
                        icon = requireContext().getIconFromFile(file.path)!!,
                        isChecked = true,
                        fileSize = file.getFileSize(),
                        checkClickCallBack = {isChecked, item ->
                            lifecycleScope.launch {
                                processFetchedDataChild(isChecked, item, expandableItem, headerItem)
                            }
                        }
                    )
                })

                childList.addAll(data)
            }

            // The group receives the whole childList, not just the rows built in this call.
            expandableItem.addAll(childList)

            lifecycleScope.launch {
                processFetchedDataTotal(headerItem, itemSize)
            }

    }

    private fun headerItemClick(){
        // The button is disabled only when all five headers are unchecked. The download header is
        // made last, so until it exists a header not yet made counts as checked.
        if(::downloadHeader.isInitialized && !apkHeaderItem.isChecked && !largeHeaderItem.isChecked && !downloadHeader.isChecked && !cacheHeaderItem.isChecked && !residualHeaderItem.isChecked){
            // The disabled look uses the #4D7BA6 tint and the enabled look uses #128dff. Both
            // branches then call updateTotalMemory(false), which rebuilds the total from the
            // header flags without running the completion check.
            binding?.button2?.isClickable = false
            binding?.button2?.backgroundTintList = ColorStateList.valueOf(
                Color.parseColor("#4D7BA6"))

            updateTotalMemory(false)


        }else{
            binding?.button2?.isClickable = true
            binding?.button2?.backgroundTintList = ColorStateList.valueOf(
                Color.parseColor("#128dff"))

            updateTotalMemory(false)

        }

    }

    /**
     * Each scan-path update shows the path and resets totalSize to the sum of all five category
     * sizes, whatever the check states. The label split expects a number and a unit separated by a
     * space: for instance, 12.5 MB would become 12.5 in textView17 and MB in textView16.
     */
    private fun progressObserver() {
        viewModel.currentScanningPath.observe(viewLifecycleOwner){
            binding?.textView19?.text = it

            viewModel.totalSize = viewModel.junkSize + viewModel.residualSize + viewModel.downloadSize + viewModel.largeFileSize + viewModel.apkSize

            val memText = toHumanReadable(viewModel.totalSize).split(" ")
            binding?.textView17?.text = memText[0]
            binding?.textView16?.text = memText[1]

        }

        viewModel.junkPercent.observe(viewLifecycleOwner){
            // Converts a position to a whole percent. For example, 3 of 12 gives 0.25 times 100,
            // which is 25. With totalPositions at 0 the float division gives NaN or infinity, and
            // toInt turns that into 0 or Int.MAX_VALUE.
            val percent = (it.currentPosition.toFloat() / it.totalPositions * 100).toInt()
            binding?.progress?.progress = percent

        }

    }

     /**
      * Applies one child's check change: it moves totalSize by that file's size and refreshes the
      * labels and button text. The header is then marked checked only if every child in the group
      * is checked. For example, with three children and one unchecked the header clears, and
      * rechecking that child sets it again.
      */
     internal fun childItemMemoryManipulation(
        isChecked: Boolean,
        fileSize: Long,
        headerExpandable: ExpandableGroup,
        headerItem: RealJunkHeaderItem
    ) {

        if(isChecked){
            viewModel.totalSize += fileSize
        }else{
            viewModel.totalSize -= fileSize

        }

        val memText = toHumanReadable(viewModel.totalSize)
        val memory = memText.split(" ")
        binding?.textView17?.text = memory[0]
        binding?.textView16?.text = memory[1]
        binding?.button2?.text = getString(R.string.clear_data)+" $memText"

        val isChildItemsChecked = checkIfAllItemsAreSelected(headerExpandable)

        headerItem.markedChecked(isChildItemsChecked)
    }


    /**
     * Returns true for a group holding only its header, since the loop does not run. The cast
     * means any non-child row past index 0 throws.
     */
    private fun checkIfAllItemsAreSelected(expandableGroup: ExpandableGroup):Boolean
    {

        var isAllChecked = true
        // index 0 is the header item
        for (i in 1 until expandableGroup.itemCount){

            val realJunkChild = expandableGroup.getItem(i) as RealJunkChildItem
            isAllChecked = isAllChecked && realJunkChild.isChecked

        }

        return isAllChecked

    }

    /**
     * Rebuilds totalSize from scratch rather than adjusting it. Until all five headers exist, it
     * counts every category. After that it counts only checked ones: for example, APK 10 MB
     * checked, large 50 MB unchecked and the rest 0 gives 10 MB. It does nothing if the binding is
     * gone, and it runs the completion check only when animateButton is true.
     */
    fun updateTotalMemory(animateButton: Boolean = true) {
        binding?.let { safeBinding ->

            viewModel.totalSize = 0L

            if (!::apkHeaderItem.isInitialized || !::largeHeaderItem.isInitialized ||
                !::downloadHeader.isInitialized || !::residualHeaderItem.isInitialized ||
                !::cacheHeaderItem.isInitialized) {

                viewModel.totalSize = viewModel.apkSize +
                        viewModel.downloadSize +
                        viewModel.largeFileSize +
                        viewModel.residualSize +
                        viewModel.junkSize
            } else {
                if (apkHeaderItem.isChecked) {
                    viewModel.totalSize += viewModel.apkSize
                }
                if (largeHeaderItem.isChecked) {
                    viewModel.totalSize += viewModel.largeFileSize
                }
                if (downloadHeader.isChecked) {
                    viewModel.totalSize += viewModel.downloadSize
                }
                if (residualHeaderItem.isChecked) {
                    viewModel.totalSize += viewModel.residualSize
                }
                if (cacheHeaderItem.isChecked) {
                    viewModel.totalSize += viewModel.junkSize
                }
            }

            val formattedSize = toHumanReadable(viewModel.totalSize)
            val memoryParts = formattedSize.split(" ")

            safeBinding.textView17.text = memoryParts[0]
            safeBinding.textView16.text = memoryParts[1]
            safeBinding.button2.text = getString(R.string.clear_data) + " $formattedSize"

             if (animateButton) {
                areAllProcessDone()
            }
        }
    }

    /**
     * Re-runs the completion check in case scans finished while paused. After a clean it goes to
     * the done screen with textView15's text, but only if this fragment is still the current
     * destination, so the navigation is not repeated.
     */
    override fun onResume() {
        super.onResume()

        areAllProcessDone()

        if(dataCleaned){
            if(findNavController().currentDestination?.id == R.id.junkCleanerFragment){
                findNavController().navigate(JunkCleanerFragmentDirections.actionJunkCleanerFragmentToProcessDoneFragment(binding?.textView15?.text!!.toString()))
            }
        }

    }

    /**
     * Reveals the clean button once every scan that was started has completed. The three file
     * scans must all be done. Only one residual scan is ever started, so any one completing is
     * enough. Below Q, the cache needs only the base scan; otherwise it needs the base scan plus
     * one of the SDK-specific scans.
     */
    private fun areAllProcessDone(){
        var fileScansDone = largeProcess?.isCompleted == true && apkProcess?.isCompleted == true && downloadProcess?.isCompleted == true
        var residualDone = residualProcess?.isCompleted == true || residualProcessAbove10?.isCompleted == true || residualProcessFor10?.isCompleted == true

        val cacheDone = if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q){

            // This branch yields a nullable Boolean, which is why the check below compares
            // cacheDone with true.
            cacheProcess?.isCompleted
        }else{
            cacheProcess?.isCompleted == true && (cacheProcessFor10?.isCompleted == true || cacheProcessAfter10?.isCompleted == true)

        }

        if(fileScansDone && residualDone && cacheDone == true) {

            binding?.let { safeBinding ->

                safeBinding.button2.visibility = View.VISIBLE
                val anim =
                    AnimationUtils.loadAnimation(requireContext(), R.anim.y_treansition_anim)
                safeBinding.button2.startAnimation(anim)

                // end jumps the infinite colour cycle to its final value and stops it, so view7
                // stays on one colour.
                bgColorAnim.end()

                safeBinding.layoutNote.visibility = View.VISIBLE
                safeBinding.progress.visibility = View.GONE
                safeBinding.progress.visibility = View.GONE
                safeBinding.textView19.visibility = View.GONE
                safeBinding.button2.text =
                    getString(R.string.clear_data) + " " + toHumanReadable(viewModel.totalSize)
            }
        }

    }

    /**
     * Gathers what to delete. APK, download and large-file rows count only when checked, and each
     * contributes the File it was built from. Cache and residual files count as a whole when their
     * header is checked, in both File and DocumentFile form.
     */
    private fun deleteCheckedItems() {
        binding?.button2?.isClickable = false
        binding?.button2?.text = getString(R.string.cleaning)
        val files = ArrayList<File>()
        val documentFiles = ArrayList<DocumentFile>()

        for(i in apkChildItems.indices){


            if(apkChildItems[i].isChecked){

                files.add(apkChildItems[i].file!!)
            }
        }

        for(i in downloadChildItem.indices){

            if(downloadChildItem[i].isChecked){
                files.add(downloadChildItem[i].file!!)
            }

        }

        for(i in largeChildItems.indices){

            if(largeChildItems[i].isChecked){
                files.add(largeChildItems[i].file!!)

            }

        }

        if(cacheHeaderItem.isChecked){
            files.addAll(viewModel.cacheFiles)
            documentFiles.addAll(viewModel.cacheDocumentFiles)
        }

        if(residualHeaderItem.isChecked){

            files.addAll(viewModel.residualFiles)
            documentFiles.addAll(viewModel.residualDocumentFiles)
        }

        // Runs on the lifecycle scope, so it is cancelled if the fragment is destroyed. The files
        // are deleted first, then the document files, then storage is rescanned, and only after
        // that does the list animate away.
        lifecycleScope.launch {
            viewModel.deleteFiles(files,requireContext())
            viewModel.deleteDocumentFiles(documentFiles,requireContext())

            MediaScannerConnection.scanFile(requireContext(), arrayOf(
                Environment.getExternalStorageDirectory().toString()
            ), null){ _, _ -> }

            removeItemsWithAnimation()
        }

    }

    /**
     * Removes the sections one by one with 500 ms gaps and a final 200 ms, about 2.2 seconds in
     * all, using an overshoot animator. Any exception during removal is caught, so
     * afterDeletingFiles always runs.
     */
    private fun removeItemsWithAnimation() {
        val animator = OvershootInRightAnimator().apply {
            addDuration = 500
        }
        binding?.recyclerView?.itemAnimator = animator

        lifecycleScope.launch {

            try {
                adapter.remove(apkSection)
                delay(500)
                adapter.remove(cacheSection)
                delay(500)
                adapter.remove(residualSection)
                delay(500)
                adapter.remove(downloadSection)
                delay(500)
                adapter.remove(largeFileSection)
                delay(200)
            }catch (e: Exception){
            }
            afterDeletingFiles()

        }

    }

    /**
     * Closes the quit dialog if it is open. It navigates only while the fragment is attached and
     * still the current destination, passing textView15's text to the done screen.
     */
    private fun afterDeletingFiles(){

        progressQuitDialog?.let {
            if(it.isShowing){
                it.dismiss()
            }
        }
        if(isAdded){

            if(findNavController().currentDestination?.id == R.id.junkCleanerFragment){
                findNavController().navigate(JunkCleanerFragmentDirections.actionJunkCleanerFragmentToProcessDoneFragment(binding?.textView15?.text!!.toString()))
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The colour animation repeats without end, so it stops when the screen is left; init
        // starts a new one if the view is shown again.
        bgColorAnim.cancel()
    }

    /**
     * Destruction nulls the binding and cancels every scan. A cancelled Deferred completes with a
     * non-null cause, so the completion handlers above return early instead of touching the
     * fragment.
     */
    override fun onDestroy() {
        super.onDestroy()

        //view is set to null
        binding = null

        //all process is canceled
        apkProcess?.job?.cancel()
        downloadProcess?.job?.cancel()
        largeProcess?.job?.cancel()
        residualProcess?.job?.cancel()
        residualProcessFor10?.job?.cancel()
        residualProcessAbove10?.job?.cancel()
        cacheProcess?.job?.cancel()
        cacheProcessFor10?.job?.cancel()
        cacheProcessAfter10?.job?.cancel()

    }





}
