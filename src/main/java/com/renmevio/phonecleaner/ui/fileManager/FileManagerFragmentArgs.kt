/*
 * Carries the single required fileType string between navigation destinations, converting it to
 * and from a Bundle or SavedStateHandle under the key "fileType". Both factory methods reject a
 * missing key or a null value with IllegalArgumentException, so any instance they return holds a
 * non-null fileType.
 */
package com.renmevio.phonecleaner.ui.fileManager

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Args Class for [FileManagerFragment]
 */
data class FileManagerFragmentArgs(
        val fileType: String
) : NavArgs {
    /**
     * Writes the value under the same key that fromBundle reads, so a round trip gives back an
     * equal instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("fileType", this.fileType)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["fileType"] = this.fileType
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FileManagerFragmentArgs {
            // Uses this class's loader when the bundle unpacks its stored values.
            bundle.setClassLoader(FileManagerFragmentArgs::class.java.classLoader)
            val __fileType : String?
            if (bundle.containsKey("fileType")) {
                __fileType = bundle.getString("fileType")
                if (__fileType == null) {
                    throw IllegalArgumentException("Argument \"fileType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fileType\" is missing and does not have an android:defaultValue")
            }
            return FileManagerFragmentArgs(__fileType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FileManagerFragmentArgs {
            val __fileType : String?
            if (savedStateHandle.contains("fileType")) {
                // A key that is present but holds null is rejected in the same way as an absent
                // key.
                __fileType = savedStateHandle["fileType"]
                if (__fileType == null) {
                    throw IllegalArgumentException("Argument \"fileType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fileType\" is missing and does not have an android:defaultValue")
            }
            return FileManagerFragmentArgs(__fileType)
        }
    }
}
