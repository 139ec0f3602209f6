/*
 * A screen with a fixed layout whose back action finishes the hosting activity instead of
 * navigating back.
 */
package ru.velvovex.android.presentation.screens.tech_time

import ru.velvovex.android.R
import ru.velvovex.android.presentation.common.base.BaseFragment

class TechTimeFragment : BaseFragment() {
    override val layoutResId = R.layout.fragment_tech_time

    override fun onBackPressed() {
        requireActivity().finish()
    }
}
