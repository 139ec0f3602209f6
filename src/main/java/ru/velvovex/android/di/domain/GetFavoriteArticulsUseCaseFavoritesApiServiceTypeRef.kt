/*
 * Kodein type token for FavoritesApiService, first argument of GetFavoriteArticulsUseCaseProvider.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.data.retrofit.service.FavoritesApiService

class GetFavoriteArticulsUseCaseFavoritesApiServiceTypeRef : TypeReference<FavoritesApiService>()
