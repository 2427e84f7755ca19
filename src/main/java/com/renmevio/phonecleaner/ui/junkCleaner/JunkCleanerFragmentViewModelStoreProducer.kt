/*
 * Returns the ViewModelStore of a lazily held owner, so the owner is resolved only when the store
 * is first asked for.
 */
package com.renmevio.phonecleaner.ui.junkCleaner

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class JunkCleanerFragmentViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
