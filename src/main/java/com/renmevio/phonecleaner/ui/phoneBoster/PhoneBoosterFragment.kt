/*
 * Runs one of three optimisation screens, chosen by the toShow argument: boost, CPU cooler or
 * battery booster. Each screen plays animation controllers inside the shared animContainer. When
 * the last animation ends, it sets a TaskConst flag and opens the process-done screen, titled with
 * the current title text. A task already flagged opens that screen at once. The view model's
 * package list feeds both the kill requests and the animations, and back actions open a quit
 * dialog while work runs.
 */
package com.renmevio.phonecleaner.ui.phoneBoster

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.renmevio.phonecleaner.R
import com.renmevio.phonecleaner.data.TaskConst
import com.renmevio.phonecleaner.data.ViewType
import com.renmevio.phonecleaner.databinding.FragmentPhoneBoosterBinding
import com.renmevio.phonecleaner.databinding.ProcessQuitDialogBinding
import com.renmevio.phonecleaner.ui.animController.AppKillerAnimController
import com.renmevio.phonecleaner.ui.animController.BatteryBoosterAnimController
import com.renmevio.phonecleaner.ui.animController.CPUThermometerAnimController
import com.renmevio.phonecleaner.ui.animController.CleanAppsForCpuAnimController
import com.renmevio.phonecleaner.ui.animController.RadarAnimController
import com.renmevio.phonecleaner.ui.dialogs.materialDialog
import com.renmevio.phonecleaner.utilites.killProcess
import com.renmevio.phonecleaner.utilites.setSafeOnClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlinx.coroutines.launch

class PhoneBoosterFragment : Fragment() {
	private val viewModel:PhoneBoosterViewModel by viewModel<PhoneBoosterViewModel>()
	private lateinit var binding:FragmentPhoneBoosterBinding
	/**
	 * Comes only from the navigation arguments; with no arguments, reading it in onViewCreated
	 * throws UninitializedPropertyAccessException.
	 */
	private lateinit var toShow:String
	private lateinit var progressQuitView:ProcessQuitDialogBinding
	private var progressQuitDialog:AlertDialog? = null
	/**
	 * Set by toProcessDone and cleared by onResume after it navigates again.
	 */
	private var isProcessDone:Boolean = false
	/**
	 * When true, toProcessDone pops this fragment off the back stack before navigating to the done
	 * screen.
	 */
	private var moveToBackStack:Boolean = false

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = FragmentPhoneBoosterBinding.inflate(layoutInflater)
		arguments?.let {
			toShow = PhoneBoosterFragmentArgs.fromBundle(it).toShow
			moveToBackStack = PhoneBoosterFragmentArgs.fromBundle(it).moveBackStack
		}
		// Built once per view and shared by both back handlers; its buttons get fresh listeners
		// each time it is shown.
		progressQuitView = ProcessQuitDialogBinding.inflate(layoutInflater)
		progressQuitDialog = materialDialog(requireContext(),progressQuitView.root)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		lifecycleScope.launch {
			// Loads packages ahead of time; the CPU cooler shuffles and samples this list once its
			// thermometer animation ends. A new fragment after a rotation keeps the view model, so
			// the list starts again.
			viewModel.installedPackages.clear()
			viewModel.installedPackages.addAll(viewModel.getAllPackages(requireContext()))
		}
		listeners()
		// The title set in each branch is also the text passed to the done screen, so it must be
		// set before any toProcessDone call.
		if (toShow==ViewType.PHONE_BOOSTER.name) {
			binding.title.text = getString(R.string.boost)
			if(TaskConst.phoneBooster){
				toProcessDone()
			}else{
				initPhoneBooster()
			}
		}else if(toShow==ViewType.CPU_CLEANER.name){
			binding.title.text = getString(R.string.cpu_cooler)
			if (TaskConst.cpuCleaner){
				toProcessDone()
			}else{
				initCPUCooler()
			}
		}else{
			binding.title.text = getString(R.string.battery_booster)
			if (TaskConst.batteryBooster){
				toProcessDone()
			}
			initBatteryBooster()
		}
	}

	private fun initBatteryBooster() {
		BatteryBoosterAnimController(requireContext(),
			binding.animContainer, onAnimEnd =  {
				if(this.isAdded) {
					// Acts only while this fragment is still the current destination, so a late
					// animation callback after the user left does nothing.
					if (findNavController().currentDestination?.id == R.id.phoneBoosterFragment){
						TaskConst.batteryBooster = true
						toProcessDone()
					}
				}
			}).startAnimation()
	}

	private fun initCPUCooler() {
		CPUThermometerAnimController(requireContext(), binding.animContainer, onAnimEnd = {
			cpuCoolerAppKillAnim()
		}).startAnimation()
	}
	private fun cpuCoolerAppKillAnim(){
		// Shuffling in place reorders the shared list, so a different set of packages is picked on
		// each run.
		viewModel.installedPackages.shuffle()
		val pkgsToKill = ArrayList<String>()
		// Large lists are cut down to a random number of packages for the animation
		if(viewModel.installedPackages.size<=15){
			pkgsToKill.addAll(viewModel.installedPackages)
		}else{
			// 15 is excluded, so for example 40 packages give between 5 and 14 names, while
			// exactly 15 packages show all 15.
			val random = (5 until 15).random()
			for (i in 0 until random){
				pkgsToKill.add(viewModel.installedPackages[i])
			}
		}
		CleanAppsForCpuAnimController(context = requireContext(),
			parentView = binding.animContainer,
			listOfApps = pkgsToKill, onAnimEnd = {
				if (findNavController().currentDestination?.id == R.id.phoneBoosterFragment){
					TaskConst.cpuCleaner = true
					toProcessDone()
				}
			}).run {
				// Both calls run in order inside a coroutine that is cancelled with the fragment's
				// lifecycle.
				lifecycleScope.launch {
					startAnimation()
					iconFadeAnim()
				}
			}
	}

	/**
	 * Dismisses any open quit dialog, then opens the done screen with the title text as its
	 * argument.
	 */
	private fun toProcessDone(){
		isProcessDone = true
		if(progressQuitDialog?.isShowing==true) {
			progressQuitDialog?.dismiss()
		}
		if(moveToBackStack){
			if(findNavController().currentDestination?.id==R.id.phoneBoosterFragment){
				findNavController().popBackStack()
			}
		}
		findNavController().navigate(PhoneBoosterFragmentDirections
			.actionPhoneBoosterFragmentToProcessDoneFragment(binding.title.text.toString()))
	}
	/**
	 * Navigates to the done screen again if a finished task set isProcessDone and this fragment is
	 * still current, then resets the flag so this happens once.
	 */
	override fun onResume() {
		super.onResume()
		if (isProcessDone){
			if (findNavController().currentDestination?.id == R.id.phoneBoosterFragment) {
				findNavController().navigate(PhoneBoosterFragmentDirections
					.actionPhoneBoosterFragmentToProcessDoneFragment(binding.title.text.toString()))
			}
			isProcessDone = false
		}
	}
	private fun initPhoneBooster()  {
		radarAnimation()
		lifecycleScope.launch {
		// Runs after the list is filled by the coroutine that onViewCreated launched first, so
		// every collected package gets a kill request.
		cleanJunk()
		}

	}


	private fun listeners() {
		// Tied to the view lifecycle, so the callback is removed with the view; when the done
		// layout is visible, back only pops.
		requireActivity().onBackPressedDispatcher.addCallback(this.viewLifecycleOwner,object :
			OnBackPressedCallback(true){
			override fun handleOnBackPressed() {
				if (binding.doneLayout.isVisible){
					findNavController().popBackStack()
				}else {
					// Each press sets these listeners again, replacing the old ones; Stop jumps to
					// containerFragment, Keep only closes the dialog.
					progressQuitView.stop.setOnClickListener {
						progressQuitDialog?.dismiss()
						findNavController().navigate(R.id.containerFragment)
					}
					progressQuitView.keep.setOnClickListener {
						progressQuitDialog?.dismiss()
					}
					progressQuitDialog?.show()
				}
			}

		})
		// Unlike system back, this button goes to containerFragment even when the done layout
		// shows.
		binding.back.setSafeOnClickListener {
			if (binding.doneLayout.isVisible){
				findNavController().navigate(R.id.containerFragment)
			}else {
				progressQuitView.stop.setOnClickListener {
					progressQuitDialog?.dismiss()
					findNavController().navigate(R.id.containerFragment)
				}
				progressQuitView.keep.setOnClickListener {
					progressQuitDialog?.dismiss()
				}
				progressQuitDialog?.show()
			}
		}

	}


	/**
	 * Sends a kill request for every package in the view-model list, then asks the runtime to
	 * finalize and collect garbage.
	 */
	private fun cleanJunk() {
		viewModel.installedPackages.forEach {
			requireContext().killProcess(it)
		}
		System.runFinalization()
		Runtime.getRuntime().gc()
		System.gc()
		
	}

	/**
	 * Radar animation runs first; its end starts the app-killer animation.
	 */
	private fun radarAnimation() {
		lifecycleScope.launch {
			RadarAnimController(context = requireContext(),
				parentView = binding.animContainer, onAnimEnd = {
					appKillerAnimation()
				}).startAnimationCycle()

		}
	}

	/**
	 * The list is not shuffled here, so the first entries in its current order are shown.
	 */
	private fun appKillerAnimation() {
		val pkgsToKill = ArrayList<String>()
		// Large lists are cut down to a random number of packages for the animation
		if(viewModel.installedPackages.size<=15){
			pkgsToKill.addAll(viewModel.installedPackages)
		}else{
			val random = (5 until 15).random()
			for (i in 0 until random){
				pkgsToKill.add(viewModel.installedPackages[i])
			}
		}
		val appKillerAnimation = AppKillerAnimController(
			context = requireContext(),
			parentView = binding.animContainer,
			installedPackages = pkgsToKill,
			onAnimEnd = {
				if(this@PhoneBoosterFragment.isAdded) {
					if (findNavController().currentDestination?.id == R.id.phoneBoosterFragment){
						TaskConst.phoneBooster = true
						toProcessDone()
					}
				}
			})
		// The controller's init runs in a lifecycle-bound coroutine; its onAnimEnd sets the
		// phone-booster flag and finishes.
		lifecycleScope.launch {
			appKillerAnimation.init()
		}
	}
}
