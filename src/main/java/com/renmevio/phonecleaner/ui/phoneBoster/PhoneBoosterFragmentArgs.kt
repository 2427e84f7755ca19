/*
 * Holds a screen's two navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "toShow" and "moveBackStack". Each from-method throws
 * IllegalArgumentException when toShow is absent or null, and uses false when moveBackStack is
 * absent. A value written by toBundle or toSavedStateHandle therefore reads back as an equal
 * object.
 */
package com.renmevio.phonecleaner.ui.phoneBoster

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PhoneBoosterFragmentArgs(
    val toShow: String,
    val moveBackStack: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("toShow", this.toShow)
        result.putBoolean("moveBackStack", this.moveBackStack)
        return result
    }

    /**
     * Builds a new handle holding both values under the same keys that fromSavedStateHandle reads.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("toShow", this.toShow)
        result.set("moveBackStack", this.moveBackStack)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhoneBoosterFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = PhoneBoosterFragmentArgs::class.java.classLoader
            val __toShow : String?
            if (bundle.containsKey("toShow")) {
                __toShow = bundle.getString("toShow")
                if (__toShow == null) {
                    throw IllegalArgumentException("Argument \"toShow\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"toShow\" is missing and does not have an android:defaultValue")
            }
            val __moveBackStack : Boolean
            // An absent key gives the declared default of false, while a present key is read with
            // getBoolean.
            __moveBackStack = if (bundle.containsKey("moveBackStack")) {
                bundle.getBoolean("moveBackStack")
            } else {
                false
            }
            return PhoneBoosterFragmentArgs(__toShow, __moveBackStack)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PhoneBoosterFragmentArgs {
            val __toShow : String?
            if (savedStateHandle.contains("toShow")) {
                __toShow = savedStateHandle["toShow"]
                if (__toShow == null) {
                    throw IllegalArgumentException("Argument \"toShow\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"toShow\" is missing and does not have an android:defaultValue")
            }
            // A nullable type is used here because a handle can hold null under a key that exists.
            val __moveBackStack : Boolean?
            if (savedStateHandle.contains("moveBackStack")) {
                __moveBackStack = savedStateHandle["moveBackStack"]
                // Unlike fromBundle, a present but null moveBackStack is rejected:
                // set("moveBackStack", null) makes this throw, while a missing key gives false.
                if (__moveBackStack == null) {
                    throw IllegalArgumentException("Argument \"moveBackStack\" of type boolean does not support null values")
                }
            } else {
                __moveBackStack = false
            }
            return PhoneBoosterFragmentArgs(__toShow, __moveBackStack)
        }
    }
}
