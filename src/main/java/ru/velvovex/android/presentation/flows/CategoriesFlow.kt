/*
 * Fills in the two FlowFragment overrides for the catalog tab: the name that identifies this flow
 * and the screen its own stack opens with.
 */
package ru.velvovex.android.presentation.flows

import ru.velvovex.android.CATEGORIES_FLOW_NAME
import ru.velvovex.android.Screens
import ru.velvovex.android.presentation.common.base.FlowFragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

/**
 * Catalog tab, starting at the root category list.
 */
class CategoriesFlow : FlowFragment() {

    override fun getFlowName(): String = CATEGORIES_FLOW_NAME

    override fun getLaunchScreen(): SupportAppScreen = Screens.MainCategories
}
