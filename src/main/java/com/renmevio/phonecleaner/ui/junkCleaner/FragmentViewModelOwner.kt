/*
 * Wraps a fragment in a zero-argument function that returns the same fragment on every call.
 */
package com.renmevio.phonecleaner.ui.junkCleaner

import androidx.fragment.app.Fragment

class FragmentViewModelOwner(private val fragment: Fragment): () -> Fragment{
    override fun invoke(): Fragment {
        return fragment
    }
}
