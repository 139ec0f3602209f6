/*
 * Declares what the store map screen can be told to do, on top of the generic map view for
 * KariStore. Each method's Moxy strategy decides whether the call is replayed. AddToEndSingle
 * keeps only the latest call of that command and replays it when a view attaches. SkipStrategy
 * calls reach only a view that is attached at that moment.
 */
package ru.velvovex.android.presentation.screens.stores_map

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle

import ru.velvovex.android.domain.model.store.KariStore
import ru.velvovex.android.presentation.screens.base.BasicMapView

interface StoreMapView : BasicMapView<KariStore> {

    @AddToEndSingle
    fun updateStores(stores: List<KariStore>)

    @AddToEndSingle
    fun updateStore(store: KariStore)

    @StateStrategyType(SkipStrategy::class)
    fun displayStoreList(stores: List<KariStore>)

    @StateStrategyType(SkipStrategy::class)
    fun displaySelectedStore(selectedStore: KariStore)

    @StateStrategyType(SkipStrategy::class)
    fun showPointSelectionDialog(options: List<KariStore>)

    /**
     * The full strategy annotation acts the same as the AddToEndSingle alias used above.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun makeBottomSheetMatchParent(matchParent: Boolean)

    @StateStrategyType(SkipStrategy::class)
    fun routeToMainTab()
}
