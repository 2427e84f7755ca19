/*
 * Builds the navigation action from the app cleaner screen to the processing screen, carrying one
 * AppCleanerData under the key "data". The private constructor leaves the companion factory as the
 * only entry point. Each time arguments is read, the action creates a fresh Bundle.
 */
package com.renmevio.phonecleaner.ui.appCleaner

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renmevio.phonecleaner.R
import com.renmevio.phonecleaner.data.AppCleanerData
import java.io.Serializable

class AppCleanerFragmentDirections private constructor() {
  companion object {
    fun actionAppCleanerFragmentToAppCleanerProcessingFragment(data: AppCleanerData):
        NavDirections = ActionAppCleanerFragmentToAppCleanerProcessingFragment(data)
  }

  private data class ActionAppCleanerFragmentToAppCleanerProcessingFragment(
    val data: AppCleanerData,
  ) : NavDirections {
    override val actionId: Int = R.id.action_appCleanerFragment_to_appCleanerProcessingFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable. The receiving screen must read the same "data" key.
        if (Parcelable::class.java.isAssignableFrom(AppCleanerData::class.java)) {
          result.putParcelable("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AppCleanerData::class.java)) {
          result.putSerializable("data", this.data as Serializable)
        } else {
          // This is reached only when AppCleanerData implements neither interface. The error
          // appears when arguments is read during navigation, not when the action is created.
          throw UnsupportedOperationException(AppCleanerData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
