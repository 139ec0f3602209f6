/*
 * Fragment that only shows the fragment_components layout, everything else coming from
 * BaseFragment.
 */
package ru.velvovex.android.presentation.screens.components_llib

import ru.velvovex.android.R
import ru.velvovex.android.presentation.common.base.BaseFragment

class ComponentsFragment : BaseFragment() {

    override val layoutResId = R.layout.fragment_components
}
