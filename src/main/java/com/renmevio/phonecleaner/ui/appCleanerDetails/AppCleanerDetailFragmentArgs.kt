/*
 * Carries the two required arguments of AppCleanerDetailFragment, an AppCleanerData and a
 * MediaType, and converts them to and from a Bundle or a SavedStateHandle under the keys "data"
 * and "mediaType". The to- methods store each value as Parcelable when its class implements
 * Parcelable, otherwise as Serializable, and throw UnsupportedOperationException if it implements
 * neither. The companion factories reverse this and reject a missing key or a stored null with
 * IllegalArgumentException, so every instance they return holds both values. The keys must match
 * the ones AppCleanerProcessingFragmentDirections writes, or fromBundle reports the argument as
 * missing.
 */
package com.renmevio.phonecleaner.ui.appCleanerDetails

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.renmevio.phonecleaner.data.AppCleanerData
import com.renmevio.phonecleaner.data.MediaType
import java.io.Serializable

data class AppCleanerDetailFragmentArgs(
    val `data`: AppCleanerData,
    val mediaType: MediaType,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test looks at the declared class, not at the value, so the same branch runs on every
        // call. Parcelable is tried first, so a class that implements both interfaces is stored
        // with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(AppCleanerData::class.java)) {
            result.putParcelable("data", this.`data` as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AppCleanerData::class.java)) {
            result.putSerializable("data", this.`data` as Serializable)
        } else {
            throw UnsupportedOperationException(AppCleanerData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(MediaType::class.java)) {
            result.putParcelable("mediaType", this.mediaType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MediaType::class.java)) {
            result.putSerializable("mediaType", this.mediaType as Serializable)
        } else {
            throw UnsupportedOperationException(MediaType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Follows the same key names and the same Parcelable-before-Serializable order as toBundle, so
     * either form can be read back by the matching from- factory.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(AppCleanerData::class.java)) {
            result.set("data", this.`data` as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AppCleanerData::class.java)) {
            result.set("data", this.`data` as Serializable)
        } else {
            throw UnsupportedOperationException(AppCleanerData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(MediaType::class.java)) {
            result.set("mediaType", this.mediaType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MediaType::class.java)) {
            result.set("mediaType", this.mediaType as Serializable)
        } else {
            throw UnsupportedOperationException(MediaType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AppCleanerDetailFragmentArgs {
            // Setting this class's loader lets the Bundle unparcel the app's own Parcelable
            // classes; with the default loader, reading a custom Parcelable can fail with
            // ClassNotFoundException.
            bundle.setClassLoader(AppCleanerDetailFragmentArgs::class.java.classLoader)
            val `data`: AppCleanerData?
            if (bundle.containsKey("data")) {
                if (Parcelable::class.java.isAssignableFrom(AppCleanerData::class.java) ||
                        Serializable::class.java.isAssignableFrom(AppCleanerData::class.java)) {
                    // The cast succeeds only when the stored object is an AppCleanerData or null.
                    // Another type under this key throws ClassCastException, not
                    // IllegalArgumentException.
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
            // mediaType is read only after data has passed its checks, so a bundle missing both
            // keys fails with the message about "data".
            val mediaType: MediaType?
            if (bundle.containsKey("mediaType")) {
                if (Parcelable::class.java.isAssignableFrom(MediaType::class.java) ||
                        Serializable::class.java.isAssignableFrom(MediaType::class.java)) {
                    mediaType = bundle.get("mediaType") as MediaType?
                } else {
                    throw UnsupportedOperationException(MediaType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (mediaType == null) {
                    throw IllegalArgumentException("Argument \"mediaType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mediaType\" is missing and does not have an android:defaultValue")
            }
            return AppCleanerDetailFragmentArgs(`data`, mediaType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AppCleanerDetailFragmentArgs {
            // The handle gets the same presence, type and non-null checks as fromBundle; only the
            // message text differs, since it has no trailing period.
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
            val mediaType : MediaType?
            if (savedStateHandle.contains("mediaType")) {
                if (Parcelable::class.java.isAssignableFrom(MediaType::class.java) ||
                        Serializable::class.java.isAssignableFrom(MediaType::class.java)) {
                    mediaType = savedStateHandle.get<MediaType?>("mediaType")
                } else {
                    throw UnsupportedOperationException(MediaType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (mediaType == null) {
                    throw IllegalArgumentException("Argument \"mediaType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mediaType\" is missing and does not have an android:defaultValue")
            }
            return AppCleanerDetailFragmentArgs(`data`, mediaType)
        }
    }
}
