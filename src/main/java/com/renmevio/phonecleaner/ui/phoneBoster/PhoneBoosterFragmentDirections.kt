/*
 * Builds the navigation request from this screen to the process-done screen. The companion factory
 * wraps a title in a private NavDirections whose action id is fixed and whose arguments hold the
 * title under "title".
 */
package com.renmevio.phonecleaner.ui.phoneBoster

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renmevio.phonecleaner.R

class PhoneBoosterFragmentDirections private constructor() {
    private data class ActionPhoneBoosterFragmentToProcessDoneFragment(
        val title: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_phoneBoosterFragment_to_processDoneFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                return result
            }
    }

    companion object {
        fun actionPhoneBoosterFragmentToProcessDoneFragment(title: String): NavDirections =
            ActionPhoneBoosterFragmentToProcessDoneFragment(title)
    }
}
