package com.renmevio.phonecleaner.ui.utils.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * One page per fragment class, in the given order; each page is a new instance of its class.
 */
class MainPagerAdapter(
    fragment: Fragment,
    private val fragments: List<Class<out Fragment>>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = fragments.size

    /**
     * Each class needs an accessible no-argument constructor, or newInstance throws.
     */
    override fun createFragment(position: Int): Fragment =
        fragments[position].getDeclaredConstructor().newInstance()
}
