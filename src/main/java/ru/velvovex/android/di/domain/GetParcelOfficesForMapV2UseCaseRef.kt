/*
 * Declares a named TypeReference subclass so Kodein can read the GetParcelOfficesForMapV2UseCase
 * type at runtime, despite erasure.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.domain.usecases.delivery_points.GetParcelOfficesForMapV2UseCase

class GetParcelOfficesForMapV2UseCaseRef : TypeReference<GetParcelOfficesForMapV2UseCase>()
