/*
 * Converts a network KariStoreModel into the domain KariStore, tidying the address and route text
 * and deriving the children assortment flag from the store category. Nullable boolean flags become
 * false unless they are exactly true.
 */
@file:JvmName("KariStoreKt")

package ru.velvovex.android.domain.model.store

import java.util.Locale
import ru.velvovex.android.domain.model.Timetable
import ru.velvovex.android.domain.model.toMapLocation
import ru.velvovex.android.domain.model.order.Store
import ru.velvovex.android.domain.network.kari_store.KariStoreModel
import ru.velvovex.android.presentation.common.extension.purify

fun KariStoreModel.toKariStore(): KariStore {
    return KariStore(
        id = iStoreId,
        name = addressStore,
        address = param.fullAddress.purify()?.removeSuffix(",").orEmpty(),
        workTime = Timetable.asDaysOfWeek(param.timetable),
        metroStationList = param.metroStations,
        mallName = param.mall,
        routeDescription = param.storeLocation?.takeIf { it.isNotBlank() }?.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(
                Locale("ru")
            ) else it.toString()
        },
        type = param.storeCategoryType,
        hasChildrenAssortiment = param.storeCategoryType == Store.Type.CHILD_STORE ||
                param.storeCategoryType == Store.Type.ADULT_STORE &&
                param.isChildrenAssortiment == true,
        isFranchStore = param.isFranchStore == true,
        isJewelStore = param.isJevelStore == true,
        isHyperStore = param.isHyperStore == true,
        location = param.location.coordinates.toMapLocation,
        activity = activity,
        shouldLoadRemains = shouldLoadRemains,
        isChildrenAssortiment = param.isChildrenAssortiment,
        storeLocation = param.storeLocation,
        isFavorite = isFavorite,
        activityStatus = activityStatus,
        storeType = storeType
    )
}
