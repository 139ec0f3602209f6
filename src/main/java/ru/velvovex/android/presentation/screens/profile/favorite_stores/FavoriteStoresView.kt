/*
 * Declares what the favorite-stores screen must render. Both commands use AddToEndSingle, so a
 * reattached view receives only the latest list or error.
 */
package ru.velvovex.android.presentation.screens.profile.favorite_stores

import moxy.viewstate.strategy.alias.AddToEndSingle
import ru.velvovex.android.domain.network.kari_store.KariStoreModel
import ru.velvovex.android.presentation.common.base.refreshable.RefreshablePage

interface FavoriteStoresView : RefreshablePage {
    @AddToEndSingle
    fun showStores(stores: List<KariStoreModel>)

    @AddToEndSingle
    fun errStores()
}
