/*
 * Defines what the favorites screen can be told: refreshable page commands plus showing its empty
 * state.
 */
package ru.velvovex.android.presentation.screens.favorites

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.velvovex.android.presentation.common.base.refreshable.RefreshablePage

interface FavoritesView : RefreshablePage {

    /**
     * Only the latest call is kept and replayed to any view that attaches later.
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showEmptyFavorites()
}
