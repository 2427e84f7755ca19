/*
 * Builds the navigation action from the junk cleaner screen to the process-done screen, carrying a
 * title string in the argument bundle under the key "title". Callers can only get it through the
 * companion factory, because the outer class has a private constructor and the action type is
 * private.
 */
package com.renmevio.phonecleaner.ui.junkCleaner

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.renmevio.phonecleaner.R

class JunkCleanerFragmentDirections private constructor() {
  private data class ActionJunkCleanerFragmentToProcessDoneFragment(
    val title: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_junkCleanerFragment_to_processDoneFragment

    override val arguments: Bundle
      @SuppressLint("DefaultLocale")
      get() {
        // A new Bundle is built each time arguments is read, always holding the title given when
        // the action was created.
        val result = Bundle()
        result.putString("title", this.title)
        return result
      }
  }

  companion object {
    @CheckResult
    fun actionJunkCleanerFragmentToProcessDoneFragment(title: String): NavDirections =
        ActionJunkCleanerFragmentToProcessDoneFragment(title)
  }
}
