/*
 * Carries the one navigation argument moveToBackStack for the virus scan screen, turning it into
 * or out of a Bundle or SavedStateHandle under the same key. Both readers fall back to false when
 * the key is absent.
 */
package com.renmevio.phonecleaner.ui.virusScan

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class VirusScanFragmentArgs(
  val moveToBackStack: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("moveToBackStack", this.moveToBackStack)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("moveToBackStack", this.moveToBackStack)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VirusScanFragmentArgs {
      // Sets the class loader before any read so parcelled values unpack with this app's classes.
      bundle.setClassLoader(VirusScanFragmentArgs::class.java.classLoader)
      val __moveToBackStack : Boolean
      if (bundle.containsKey("moveToBackStack")) {
        __moveToBackStack = bundle.getBoolean("moveToBackStack")
      } else {
        __moveToBackStack = false
      }
      return VirusScanFragmentArgs(__moveToBackStack)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VirusScanFragmentArgs {
      val __moveToBackStack : Boolean?
      if (savedStateHandle.contains("moveToBackStack")) {
        __moveToBackStack = savedStateHandle["moveToBackStack"]
        // A key that is present with a null value throws instead of defaulting; only a missing key
        // yields false.
        if (__moveToBackStack == null) {
          throw IllegalArgumentException("Argument \"moveToBackStack\" of type boolean does not support null values")
        }
      } else {
        __moveToBackStack = false
      }
      return VirusScanFragmentArgs(__moveToBackStack)
    }
  }
}
