/*
 * Suspends until the Deferred completes, rethrowing its failure if it has one, and discards the
 * Boolean result.
 */
package ru.velvovex.android.presentation.screens.basket_v2

import kotlinx.coroutines.Deferred
import ru.velvovex.android.domain.usecases.products.RemoveProductFromFavoritesUseCase

internal suspend fun awaitRemoveProductFromFavorites(param: RemoveProductFromFavoritesUseCase.Params, result: Deferred<Boolean>) {
    result.await()
}
