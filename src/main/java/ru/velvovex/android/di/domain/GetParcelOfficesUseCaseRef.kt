/*
 * Declares a named TypeReference subclass so Kodein keeps GetParcelOfficesUseCase's full type at
 * runtime.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.domain.usecases.delivery_points.GetParcelOfficesUseCase

class GetParcelOfficesUseCaseRef : TypeReference<GetParcelOfficesUseCase>()
