package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.data.storage.pref.repos.LocationRepo

/**
 * Keeps LocationRepo readable at runtime for the catalog delivery-information use case.
 */
class GoodsDeliveryInformationCatalogLocationRepoTypeRef : TypeReference<LocationRepo>()
