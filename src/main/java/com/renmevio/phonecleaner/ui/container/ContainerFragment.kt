/*
 * Hosts the main screen: a three-page ViewPager2 with a hand-built bottom tab bar, plus its own
 * handling of the system back button. On the first run it navigates to an intro destination,
 * stores a flag and skips all other setup for that view. Otherwise init wires the pager and tabs,
 * and highlightTab repaints the tab bar whenever the page changes, a tab is tapped or the fragment
 * resumes. Back handling depends on a stored flag: once the user has gone to rating or feedback,
 * exiting needs two presses within 2 seconds. Before that, back on page 0 shows a rating bottom
 * sheet, and back on any other page returns to page 0.
 */
package com.renmevio.phonecleaner.ui.container

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renmevio.phonecleaner.R
import com.renmevio.phonecleaner.databinding.FragmentContainerBinding
import com.renmevio.phonecleaner.databinding.FragmentExitBottomDialogBinding
import com.renmevio.phonecleaner.ui.dialogs.bottomSheetDialog
import com.renmevio.phonecleaner.ui.home.HomeFragment
import com.renmevio.phonecleaner.ui.more.MoreFragment
import com.renmevio.phonecleaner.ui.settings.SettingsFragment
import com.renmevio.phonecleaner.ui.utils.adapter.MainPagerAdapter
import com.renmevio.phonecleaner.utilites.ClickConst
import com.renmevio.phonecleaner.utilites.sendEmail
import com.renmevio.phonecleaner.utilites.setSafeOnClickListener
import com.renmevio.phonecleaner.utilites.toRateUs
import com.pixplicity.easyprefs.library.Prefs
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ContainerFragment : Fragment() {

    /**
     * Assigned in onCreateView and read by every other method, so none of them may run before
     * onCreateView.
     */
    lateinit var binding: FragmentContainerBinding
    /**
     * Created only in onViewCreated after the first-run check; on the first run it stays unset,
     * but the back callback that reads it is not registered then either.
     */
    lateinit var dialog: BottomSheetDialog
    lateinit var dialogBinding: FragmentExitBottomDialogBinding
    /**
     * Copy of viewPager.currentItem, refreshed just before each highlightTab call and passed
     * straight to it.
     */
    private var pagerCurrentPosition = 0
    /**
     * mapOf keeps insertion order, so pages are 0 Home, 1 more, 2 Settings; the tab click handlers
     * and highlightTab hard-code these indices. Only the values reach the adapter; the keys are
     * labels.
     */
    private val fragments = mapOf(
        "Home" to HomeFragment::class.java,
        "more" to MoreFragment::class.java,
        "Settings" to SettingsFragment::class.java
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentContainerBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing key defaults to true and counts as a first run. The return skips init, the
        // dialog and the back callback for this view.
        if (Prefs.getBoolean("IS_FIRST_TIME", true)) {
            findNavController().navigate(R.id.firstAnimActivity)
            // The flag is written after navigating, so the next time this view is created it runs
            // the normal setup.
            Prefs.edit().putBoolean("IS_FIRST_TIME", false).apply()
            return
        }
        init()
        // Create the bottom sheet dialog
        dialogBinding = FragmentExitBottomDialogBinding.inflate(layoutInflater)
        dialog = this.requireContext().bottomSheetDialog(
            dialogBinding.root,
        )

        // Local flag captured by the back callback and its reset coroutine; it lasts as long as
        // this view's callback.
        var doubleBackToExitPressedOnce = false
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        // Because it is created enabled, it takes every back press while the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    ClickConst.lastTimeClicked = SystemClock.elapsedRealtime()
                    val hasRedirectedToRateUs =
                        Prefs.getBoolean("HAS_REDIRECTED_TO_RATE_US", false)
                    // Set to true by the sheet's rating and feedback actions below.
                    if (hasRedirectedToRateUs) {
                        // Double-press exit. Example: a press at 0 s shows the toast, and a press
                        // at 1.5 s finishes the activity; a second press at 2.5 s comes after the
                        // reset and only shows the toast again.
                        if (doubleBackToExitPressedOnce) {
                            activity?.finish()
                        }

                        doubleBackToExitPressedOnce = true
                        lifecycleScope.launch {
                            delay(2000) // Wait for 2 seconds
                            doubleBackToExitPressedOnce = false
                        }
                        Toast.makeText(
                            requireContext(),
                            "Press again to exit.",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // Resets the sheet to its unrated state on every press, so an earlier
                        // rating does not carry over into the next showing.
                        dialogBinding.simpleRatingBar.rating = 0f
                        dialogBinding.buttons.isVisible = true
                        dialogBinding.feedback.isVisible = false
                        dialogBinding.textView34.text = getString(R.string.rate_us_normal_title)
                        // The sheet is offered only from the first page; on any other page back
                        // moves to page 0 instead.
                        if (binding.viewPager.currentItem == 0) {
                            // Shown only while the nav controller's current destination is this
                            // fragment.
                            if (findNavController().currentDestination?.id == R.id.containerFragment) {
                                dialog.show()
                            }
                            // Maps the rating to one of three states. Example: 0 shows the normal
                            // title and buttons; 2.5 shows the feedback label; 4 shows the
                            // greeting and the rate_us label. The label chosen here is what the
                            // feedback click handler later checks.
                            dialogBinding.simpleRatingBar.setOnRatingChangeListener { ratingBar, rating, fromUser ->
                                if (rating <= 0) {
                                    dialogBinding.textView34.text =
                                        getString(R.string.rate_us_normal_title)
                                    dialogBinding.buttons.isVisible = true
                                    dialogBinding.feedback.isVisible = false
                                } else if (rating <= 3) {
                                    dialogBinding.textView34.text =
                                        getString(R.string.rate_us_on_feeback)
                                    dialogBinding.buttons.isVisible = false
                                    dialogBinding.feedback.isVisible = true
                                    dialogBinding.feedback.text = getString(R.string.feedback)
                                } else {
                                    dialogBinding.textView34.text =
                                        getString(R.string.rate_us_greatings)
                                    dialogBinding.buttons.isVisible = false
                                    dialogBinding.feedback.isVisible = true
                                    dialogBinding.feedback.text = getString(R.string.rate_us)
                                }

                            }
                            // Picks its action by comparing its current label with the rate_us
                            // string: it opens rating on a match and email otherwise. Both paths
                            // set the redirect flag, so later back presses use double-press exit
                            // instead of the sheet.
                            dialogBinding.feedback.setSafeOnClickListener {
                                if (dialogBinding.feedback.text.toString() == getString(R.string.rate_us)) {
                                    requireContext().toRateUs()
                                    Prefs.edit().putBoolean("HAS_REDIRECTED_TO_RATE_US", true)
                                        .apply()
                                } else {
                                    requireContext().sendEmail()
                                    Prefs.edit().putBoolean("HAS_REDIRECTED_TO_RATE_US", true)
                                        .apply()
                                }
                                dialog.dismiss()
                            }

                            // If the exit button's label equals rate_us, it opens rating and sets
                            // the flag. In the remaining case, finishAffinity finishes this
                            // activity and any below it in the same task.
                            dialogBinding.exit.setSafeOnClickListener {
                                if (dialogBinding.exit.text.toString() == getString(R.string.rate_us)) {
                                    requireContext().toRateUs()
                                    Prefs.edit().putBoolean("HAS_REDIRECTED_TO_RATE_US", true)
                                        .apply()
                                } else if (dialogBinding.exit.toString() == getString(R.string.feedback)) {
                                    requireContext().sendEmail()
                                } else {
                                    requireActivity().finishAffinity()
                                }
                            }

                            // Cancel only dismisses and leaves the flag unchanged, so the next
                            // back press on page 0 shows the sheet again.
                            dialogBinding.cancel.setOnClickListener {
                                dialog.dismiss()
                            }

                        } else {
                            // The page-change callback repaints the tabs once this scroll changes
                            // state.
                            binding.viewPager.setCurrentItem(0)
                        }
                    }


                }
            })

    }

    /**
     * Order matters: the adapter must be set before currentItem is read for the first highlight.
     */
    private fun init() {

        // Passes the page classes as a list in map order.
        binding.viewPager.adapter =
            MainPagerAdapter(this, fragments.map { it.value })

        // Fires as a swipe starts dragging, settles and goes idle. Because it rereads currentItem
        // each time, the last call reflects the page the pager lands on.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                pagerCurrentPosition = binding.viewPager.currentItem
                highlightTab(pagerCurrentPosition)
            }
        })

        pagerCurrentPosition = binding.viewPager.currentItem
        highlightTab(pagerCurrentPosition)

        tabBarSetup()

    }


    /**
     * Sets tab titles and click handlers. Each click jumps to its page index and repaints at once,
     * without waiting for the scroll callback.
     */
    private fun tabBarSetup() {
        //BottomBar Title
        binding.homeTab.title.text = getString(R.string.home)
        binding.moreTab.title.text = getString(R.string.more)
        binding.settingsTab.title.text = getString(R.string.settings)
        // Indices 0, 1 and 2 must match the order of the fragments map.
        binding.homeTab.root.setOnClickListener {
            binding.viewPager.currentItem = 0
            pagerCurrentPosition = binding.viewPager.currentItem
            highlightTab(pagerCurrentPosition)
        }
        binding.moreTab.root.setOnClickListener {
            binding.viewPager.currentItem = 1
            pagerCurrentPosition = binding.viewPager.currentItem
            highlightTab(pagerCurrentPosition)
        }
        binding.settingsTab.root.setOnClickListener {
            binding.viewPager.currentItem = 2
            pagerCurrentPosition = binding.viewPager.currentItem
            highlightTab(pagerCurrentPosition)
        }
    }

    /**
     * Paints all three tabs in their unselected style, then restyles the tab matching
     * pagerPosition. Positions outside 0 to 2 leave every tab unselected.
     */
    private fun highlightTab(pagerPosition: Int) {


        binding.homeTab.icon.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_home
            )
        )
        // SRC_IN keeps the icon's shape and alpha but replaces its colors with the filter color.
        binding.homeTab.icon.setColorFilter(
            Color.parseColor("#999999"),
            PorterDuff.Mode.SRC_IN
        )
        binding.homeTab.title.setTextColor(Color.parseColor("#999999"))

        binding.moreTab.icon.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_more
            )
        )
        binding.moreTab.icon.setColorFilter(
            Color.parseColor("#999999"),
            PorterDuff.Mode.SRC_IN
        )
        binding.moreTab.title.setTextColor(Color.parseColor("#999999"))


        binding.settingsTab.icon.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_setting
            )
        )
        binding.settingsTab.icon.setColorFilter(
            Color.parseColor("#999999"),
            PorterDuff.Mode.SRC_IN
        )
        binding.settingsTab.title.setTextColor(Color.parseColor("#999999"))

        // Only the selected tab is swapped to its filled icon and R.color.blue; the other two keep
        // the style set above.
        if (pagerPosition == 0) {

            binding.homeTab.icon.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_home_filled
                )
            )

            binding.homeTab.icon.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.blue),
                PorterDuff.Mode.SRC_IN
            )

            binding.homeTab.title.setTextColor(ContextCompat.getColor(requireContext(), R.color.blue))


        } else if (pagerPosition == 1) {
            binding.moreTab.icon.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_more_filled
                )
            )
            binding.moreTab.icon.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.blue),
                PorterDuff.Mode.SRC_IN
            )

            binding.moreTab.title.setTextColor(ContextCompat.getColor(requireContext(), R.color.blue))

        } else if (pagerPosition == 2) {

            binding.settingsTab.icon.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_setting_filled
                )
            )
            binding.settingsTab.icon.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.blue),
                PorterDuff.Mode.SRC_IN
            )

            binding.settingsTab.title.setTextColor(ContextCompat.getColor(requireContext(), R.color.blue))



        }

    }

    /**
     * Re-syncs the highlight with the pager's current page each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        pagerCurrentPosition = binding.viewPager.currentItem
        highlightTab(pagerCurrentPosition)
    }



}
