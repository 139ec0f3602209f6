package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.data.retrofit.service.CatalogApiService

/**
 * Keeps CatalogApiService readable at runtime for the catalog delivery-information use case.
 */
class GoodsDeliveryInformationCatalogApiServiceTypeRef : TypeReference<CatalogApiService>()
