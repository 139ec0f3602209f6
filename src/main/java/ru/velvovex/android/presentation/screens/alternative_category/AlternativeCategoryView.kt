/*
 * Adds the not-found command to the refreshable page, kept so only its latest call is replayed.
 */
package ru.velvovex.android.presentation.screens.alternative_category

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.velvovex.android.presentation.common.base.refreshable.RefreshablePage

interface AlternativeCategoryView : RefreshablePage {
    @StateStrategyType(AddToEndSingleStrategy::class)

    fun displayCategoryNotFound()
}
