/*
 * Builds the settings screen. It reads the saved language code from Prefs under "HR_Language"
 * (default "en") to label the language row, and wires the other rows to navigation, sharing, a
 * rate-us sheet and two web pages. The language row opens a dialog that lists every LanguageItem
 * in the shared GroupieAdapter, built by toRecyclerItem. Picking a new code saves it and restarts
 * MainActivity. The language and rate-us rows turn off their own clickability while their dialog
 * is open, and a dismiss listener turns it back on.
 */
package com.renmevio.phonecleaner.ui.settings

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.renmevio.phonecleaner.R
import com.renmevio.phonecleaner.data.LanguageItem
import com.renmevio.phonecleaner.databinding.FragmentSettingsBinding
import com.renmevio.phonecleaner.databinding.LanguageSelectionLayoutBinding
import com.renmevio.phonecleaner.databinding.RateUsDialogBinding
import com.renmevio.phonecleaner.ui.MainActivity
import com.renmevio.phonecleaner.ui.dialogs.bottomSheetDialog
import com.renmevio.phonecleaner.ui.dialogs.materialDialog
import com.renmevio.phonecleaner.ui.utils.adapter.LanguageRadioItem
import com.renmevio.phonecleaner.utilites.loadCustomTabForSite
import com.renmevio.phonecleaner.utilites.sendEmail
import com.renmevio.phonecleaner.utilites.setSafeOnClickListener
import com.renmevio.phonecleaner.utilites.shareIntent
import com.renmevio.phonecleaner.utilites.toRateUs
import com.pixplicity.easyprefs.library.Prefs
import com.xwray.groupie.GroupieAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SettingsFragment : Fragment() {
    /**
     * Assigned in onCreateView, so any access before that throws.
     */
    lateinit var binding: FragmentSettingsBinding
    /**
     * One adapter is reused each time the language dialog opens, so it is cleared and refilled on
     * every open.
     */
    private val adapter = GroupieAdapter()


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSettingsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same key and default are read again in toRecyclerItem, so the label and the checked
        // radio item agree.
        val currentLanguage = Prefs.getString(
                "HR_Language",
                "en"
        )!!
        // Matches the stored code against each LanguageItem. For example, a stored "en" shows the
        // languageName of the item whose languageCode is "en".
        binding.selectedLanguage.text = LanguageItem.values()
                .firstOrNull {
                    it.languageCode == currentLanguage
                }?.languageName.toString() ?: "English"

        binding.constraintLayout2.setOnClickListener {
            findNavController().navigate(R.id.widgetSetupFragment)
        }

        binding.language.setSafeOnClickListener {
            val dialogBinding = LanguageSelectionLayoutBinding.inflate(layoutInflater)
            dialogBinding.languageRecyclerView.adapter = adapter
            dialogBinding.languageRecyclerView.removeAllViews()
            // Clearing before addAll keeps repeated openings from listing each language twice.
            adapter.clear()
            adapter.addAll(
                    toRecyclerItem(LanguageItem.values())
            )

            val dialog = materialDialog(requireContext(), dialogBinding.root)
            dialog.show()
            // Stays unclickable until the dialog is dismissed, so one tap cannot stack a second
            // dialog.
            binding.language.isClickable = false
            dialog.setOnDismissListener {
                binding.language.isClickable = true
            }
        }

        binding.shear.setSafeOnClickListener {
            requireContext().shareIntent()
            // Runs on the fragment's lifecycleScope, so the 500 ms re-enable is cancelled if the
            // fragment is destroyed first.
            lifecycleScope.launch {
                binding.shear.isClickable = false
                delay(500)
                binding.shear.isClickable = true
            }
        }

        binding.rateUs.setSafeOnClickListener {
            val dialogBinding = RateUsDialogBinding.inflate(layoutInflater)
            val dialog = requireContext().bottomSheetDialog(dialogBinding.root)
            dialogBinding.textView34.setText(R.string.rate_us_normal_title)


            dialog.setOnDismissListener {
                binding.rateUs.isClickable = true
            }

            // The button starts unclickable with the dim tint until a rating above zero is chosen.
            dialogBinding.exit.isClickable = false
            dialogBinding.exit.setText(R.string.rate_us)

            dialogBinding.exit.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#4D7BA6"))
            // Ratings up to 3 switch to the feedback text and label, and ratings above 3 switch to
            // the rate-us ones. For example, 2 stars shows "feedback" and 4 stars shows "rate us".
            // A rating of 0 then overrides this, restoring the rate-us label, the dim tint and the
            // unclickable state.
            dialogBinding.ratingBar.setOnRatingChangeListener { ratingBar, rating, fromUser ->
                if (rating <= 3.0) {
                    dialogBinding.textView34.setText(R.string.rate_us_on_feeback)
                    dialogBinding.exit.setText(R.string.feedback)
                } else {
                    dialogBinding.textView34.setText(R.string.rate_us_greatings)
                    dialogBinding.exit.setText(R.string.rate_us)

                }
                if (rating <= 0F) {
                    dialogBinding.exit.isClickable = false
                    dialogBinding.exit.setText(R.string.rate_us)
                    dialogBinding.exit.backgroundTintList =
                            ColorStateList.valueOf(Color.parseColor("#4D7BA6"))
                } else {
                    dialogBinding.exit.isClickable = true
                    dialogBinding.exit.backgroundTintList =
                            ColorStateList.valueOf(Color.parseColor("#128dff"))
                }
            }

            // Which action runs depends on the button's current label, not on the rating value.
            // The zero-rating check stops a stray tap from doing anything.
            dialogBinding.exit.setSafeOnClickListener {
                if (dialogBinding.ratingBar.rating <= 0F) return@setSafeOnClickListener
                if (dialogBinding.exit.text.toString() == getString(R.string.rate_us))
                    requireContext().toRateUs() else requireContext().sendEmail()
                dialog.dismiss()
            }

            dialog.show()
            // Re-enabled only by the dismiss listener set above.
            binding.rateUs.isClickable = false

        }

        // Opens the privacy policy page through loadCustomTabForSite.
        binding.constraintLayout3.setSafeOnClickListener {
            loadCustomTabForSite(
                    requireContext(),
                    "https://app-site.example/2023/01/privacy-policy.html"
            )
        }
        // Opens the terms page the same way.
        binding.termsConditions.setSafeOnClickListener {
            loadCustomTabForSite(
                    requireContext(),
                    "https://app-site.example/2023/01/terms-conditions.html"
            )
        }

    }

    /**
     * Marks each item as checked when its code equals the stored one. The callback ignores a tap
     * on the current language, so no restart happens for it.
     */
    private fun toRecyclerItem(items: Array<LanguageItem>): List<LanguageRadioItem> {

        return items.map { item ->
            LanguageRadioItem(
                    item,
                    Prefs.getString("HR_Language", "en") == item.languageCode
            ) { languageCode ->
                if (languageCode == Prefs.getString(
                                "HR_Language",
                                "en",
                        )
                ) return@LanguageRadioItem
                // Save the new language and restart the main activity to apply it
                Prefs.edit().putString("HR_Language", languageCode).apply()
                // The new-task flag lets the activity start from the context after the current
                // activity has been finished. Finishing and then restarting recreates
                // MainActivity, so the saved language takes effect.
                val i = Intent(requireContext(), MainActivity::class.java)
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                requireActivity().finish()
                startActivity(i)

            }
        }
    }
}
