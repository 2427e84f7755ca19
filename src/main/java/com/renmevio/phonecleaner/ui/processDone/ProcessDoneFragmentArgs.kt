/*
 * Carries the done screen's single navigation argument, a title string, and rebuilds it from a
 * Bundle. fromBundle accepts only a bundle holding the key "title" with a non-null string. A
 * missing key or a null value throws IllegalArgumentException instead of yielding a default.
 */
package com.renmevio.phonecleaner.ui.processDone

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments for the done screen: the title of the finished task, required and non-null.
 */
data class ProcessDoneFragmentArgs(
    val title: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProcessDoneFragmentArgs {
            // Sets the class loader the bundle uses when it unparcels its values.
            bundle.setClassLoader(ProcessDoneFragmentArgs::class.java.classLoader)
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            return ProcessDoneFragmentArgs(__title)
        }
    }
}
