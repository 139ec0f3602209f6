package ru.velvovex.android.presentation.common.base.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter(
    val parent: Fragment,
    private val children: List<Fragment>
) : FragmentStateAdapter(parent) {

    /**
     * Page count equals the size of the list passed in.
     */
    override fun getItemCount() = children.size

    /**
     * Returns the stored instance for the position, so each position always gets the same fragment
     * object from the list.
     */
    override fun createFragment(position: Int) = children[position]
}
