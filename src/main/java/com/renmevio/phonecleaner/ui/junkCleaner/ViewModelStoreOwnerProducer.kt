/*
 * Wraps an owner-producing function so that each call invokes it again and returns the store owner
 * it yields.
 */
package com.renmevio.phonecleaner.ui.junkCleaner

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
