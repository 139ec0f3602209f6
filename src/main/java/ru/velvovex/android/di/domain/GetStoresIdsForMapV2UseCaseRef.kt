/*
 * Declares a named TypeReference subclass so Kodein keeps GetStoresIdsForMapV2UseCase's full type
 * at runtime.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.domain.usecases.delivery_points.GetStoresIdsForMapV2UseCase

class GetStoresIdsForMapV2UseCaseRef : TypeReference<GetStoresIdsForMapV2UseCase>()
