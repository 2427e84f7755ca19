/*
 * Builds the NavDirections that move from AppCleanerProcessingFragment to
 * AppCleanerDetailFragment, pairing a fixed action id with a Bundle of the AppCleanerData and
 * MediaType to pass. Callers get an action only through the companion factory, since the outer
 * constructor and the action class are both private.
 */
package com.renmevio.phonecleaner.ui.appCleanerProcessing

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renmevio.phonecleaner.R
import com.renmevio.phonecleaner.data.AppCleanerData
import com.renmevio.phonecleaner.data.MediaType
import java.io.Serializable

class AppCleanerProcessingFragmentDirections private constructor() {
    companion object {
        fun actionAppCleanerProcessingFragmentToAppCleanerDetailFragment(
            `data`: AppCleanerData,
            mediaType: MediaType,
        ): NavDirections = ActionAppCleanerProcessingFragmentToAppCleanerDetailFragment(
            `data`,
            mediaType
            )
    }

    /**
     * As a data class, two actions with equal data and mediaType compare equal.
     */
    private data class ActionAppCleanerProcessingFragmentToAppCleanerDetailFragment(
        val `data`: AppCleanerData,
        val mediaType: MediaType,
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_appCleanerProcessingFragment_to_appCleanerDetailFragment

        /**
         * The Bundle is rebuilt on each read, with the keys "data" and "mediaType" that
         * AppCleanerDetailFragmentArgs.fromBundle expects. A type that implements neither
         * Parcelable nor Serializable throws here, when the arguments are read, not when the
         * action is created.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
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
    }
}
