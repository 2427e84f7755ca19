/*
 * Builds the navigation action from the virus scan screen to the process-done screen, packing the
 * title string under the key "title".
 */
package com.renmevio.phonecleaner.ui.virusScan

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renmevio.phonecleaner.R

class VirusScanFragmentDirections private constructor() {
  private data class ActionVirusScanFragmentToProcessDoneFragment(
    val title: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_virusScanFragment_to_processDoneFragment

    /**
     * Built fresh on each read, so later changes to the returned Bundle do not carry over.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        return result
      }
  }

  companion object {
    fun actionVirusScanFragmentToProcessDoneFragment(title: String): NavDirections =
        ActionVirusScanFragmentToProcessDoneFragment(title)
  }
}
