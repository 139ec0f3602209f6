package ru.velvovex.android.presentation.common.base.adapter

import android.os.Bundle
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
     * Returns a new fragment of the class and with a copy of the arguments of the list's one for the
     * position, as the pager may ask again for a page whose fragment it removed.
     */
    override fun createFragment(position: Int) = children[position].let {
        parent.childFragmentManager.fragmentFactory.instantiate(it.javaClass.classLoader!!, it.javaClass.name)
            .apply { arguments = it.arguments?.let(::Bundle) }
    }
}
