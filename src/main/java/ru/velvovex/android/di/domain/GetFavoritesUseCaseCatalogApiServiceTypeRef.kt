package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.data.retrofit.service.CatalogApiService

/**
 * Type key for the first GetFavoritesUseCase argument, the catalog API.
 */
class GetFavoritesUseCaseCatalogApiServiceTypeRef : TypeReference<CatalogApiService>()
