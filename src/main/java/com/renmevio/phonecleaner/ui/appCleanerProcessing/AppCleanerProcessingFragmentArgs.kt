/*
 * Holds the single required AppCleanerData argument of AppCleanerProcessingFragment and moves it
 * in and out of a Bundle or a SavedStateHandle under the key "data". Writing picks putParcelable
 * or putSerializable by the interface that AppCleanerData's class implements and throws
 * UnsupportedOperationException if it implements neither. Reading throws IllegalArgumentException
 * when the key is absent or maps to null, so a constructed instance always carries a value.
 */
package com.renmevio.phonecleaner.ui.appCleanerProcessing

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.renmevio.phonecleaner.data.AppCleanerData
import java.io.Serializable

data class AppCleanerProcessingFragmentArgs(
    val data: AppCleanerData
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The branch depends only on the declared class, so it is the same on every call.
        // Parcelable wins when the class implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(AppCleanerData::class.java)) {
            result.putParcelable("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AppCleanerData::class.java)) {
            result.putSerializable("data", this.data as Serializable)
        } else {
            throw UnsupportedOperationException(AppCleanerData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Same key and type choice as toBundle, for code that reads its arguments from a
     * SavedStateHandle rather than a Bundle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(AppCleanerData::class.java)) {
            result.set("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AppCleanerData::class.java)) {
            result.set("data", this.data as Serializable)
        } else {
            throw UnsupportedOperationException(AppCleanerData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AppCleanerProcessingFragmentArgs {
            // The class's own loader is set so that an app-defined Parcelable can be unparcelled
            // from the bundle.
            bundle.setClassLoader(AppCleanerProcessingFragmentArgs::class.java.classLoader)
            val `data`: AppCleanerData?
            if (bundle.containsKey("data")) {
                if (Parcelable::class.java.isAssignableFrom(AppCleanerData::class.java) ||
                        Serializable::class.java.isAssignableFrom(AppCleanerData::class.java)) {
                    // A non-null value of another type under "data" makes this cast throw
                    // ClassCastException.
                    `data` = bundle.get("data") as AppCleanerData?
                } else {
                    throw UnsupportedOperationException(AppCleanerData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (`data` == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            return AppCleanerProcessingFragmentArgs(`data`)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        AppCleanerProcessingFragmentArgs {
            // Unlike fromBundle, no class loader is set before reading; the missing-key and null
            // checks are the same.
            val `data` : AppCleanerData?
            if (savedStateHandle.contains("data")) {
                if (Parcelable::class.java.isAssignableFrom(AppCleanerData::class.java) ||
                        Serializable::class.java.isAssignableFrom(AppCleanerData::class.java)) {
                    `data` = savedStateHandle.get<AppCleanerData?>("data")
                } else {
                    throw UnsupportedOperationException(AppCleanerData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (`data` == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            return AppCleanerProcessingFragmentArgs(`data`)
        }
    }
}
