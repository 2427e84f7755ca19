/*
 * Screen where the user asks the launcher to pin one of three home-screen widgets. Each button
 * checks for Android 8.0 or later and for launcher support, then calls requestPinAppWidget for its
 * widget provider. If either check fails, it shows a toast telling the user to add the widget by
 * hand. The battery and storage buttons also pass a broadcast PendingIntent to their own widget
 * class, which the system sends once pinning succeeds; the main widget button passes none. Back
 * pops the navigation stack.
 */
package com.renmevio.phonecleaner.ui.widgetSetup

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.renmevio.phonecleaner.R
import com.renmevio.phonecleaner.databinding.FragmentWidgetSetupBinding
import com.renmevio.phonecleaner.ui.widgets.BatteryBoosterWidget
import com.renmevio.phonecleaner.ui.widgets.MainWidget
import com.renmevio.phonecleaner.ui.widgets.StorageAppWidget

class WidgetSetupFragment : Fragment() {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentWidgetSetupBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentWidgetSetupBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.back.setOnClickListener {
            // Returns to whichever screen opened this one.
            findNavController().popBackStack()
        }

        binding.widgetContainer.mainWidgetBtn.setOnClickListener {
            // isRequestPinAppWidgetSupported and requestPinAppWidget exist only from API 26, so
            // older devices go straight to the manual-add toast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val mAppWidgetManager =
                    requireContext().getSystemService(AppWidgetManager::class.java)!!
                val myProvider = ComponentName(requireContext(), MainWidget::class.java)
                val successCallBack = Bundle().apply { putString("ggg", "ggg")
                }

                // Even on API 26 and later, the current launcher may not support pin requests.
                if (mAppWidgetManager.isRequestPinAppWidgetSupported) {
                    // With no extras and no callback, the system can pin the widget but sends
                    // nothing back.
                    mAppWidgetManager.requestPinAppWidget(
                        myProvider,
                        null,
                        null
                    )
                } else {
                    Toast.makeText(requireContext(), getString(R.string.you_have_to_manually_add_the_widget_from_home_screen), Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(requireContext(), getString(R.string.you_have_to_manually_add_the_widget_from_home_screen), Toast.LENGTH_SHORT).show()
            }
        }

        // Same flow as the main widget button, but this one asks for a success broadcast.
        binding.widgetContainer.batteryWidgetBtn.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val mAppWidgetManager =
                    requireContext().getSystemService(AppWidgetManager::class.java)!!
                val myProvider = ComponentName(requireContext(), BatteryBoosterWidget::class.java)
                val successCallBack = Bundle().apply { putString("ggg", "ggg")
                }

                if (mAppWidgetManager.isRequestPinAppWidgetSupported) {
                    // Targets BatteryBoosterWidget's own receiver, so that class gets the
                    // broadcast after pinning.
                    val pinnedWidgetCallbackIntent =
                        Intent(requireContext(), BatteryBoosterWidget::class.java)
                    // Request code 0 with FLAG_UPDATE_CURRENT lets repeated taps reuse and refresh
                    // one PendingIntent. The battery and storage intents name different classes,
                    // so they stay separate.
                    mAppWidgetManager.requestPinAppWidget(
                        myProvider,
                       successCallBack,
                        PendingIntent.getBroadcast(
                            requireContext(),
                            0,
                            pinnedWidgetCallbackIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                    )
                } else {
                    Toast.makeText(requireContext(), getString(R.string.you_have_to_manually_add_the_widget_from_home_screen), Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(requireContext(), getString(R.string.you_have_to_manually_add_the_widget_from_home_screen), Toast.LENGTH_SHORT).show()
            }
        }

        // Same as the battery button, with StorageAppWidget as both provider and callback
        // receiver.
        binding.widgetContainer.storageWidgetBtn.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val mAppWidgetManager =
                    requireContext().getSystemService(AppWidgetManager::class.java)!!
                val myProvider = ComponentName(requireContext(), StorageAppWidget::class.java)
                val successCallBack = Bundle().apply { putString("ggg", "ggg")
                }

                if (mAppWidgetManager.isRequestPinAppWidgetSupported) {
                    val pinnedWidgetCallbackIntent =
                        Intent(requireContext(), StorageAppWidget::class.java)
                    mAppWidgetManager.requestPinAppWidget(
                        myProvider,
                        successCallBack,
                        PendingIntent.getBroadcast(
                            requireContext(),
                            0,
                            pinnedWidgetCallbackIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                    )
                } else {
                    Toast.makeText(requireContext(), getString(R.string.you_have_to_manually_add_the_widget_from_home_screen), Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(requireContext(), getString(R.string.you_have_to_manually_add_the_widget_from_home_screen), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
