/*
 * Kodein type token for GetLocationUseCase, subclassing TypeReference to keep the generic type.
 */
package ru.velvovex.android.di

import org.kodein.di.TypeReference
import ru.velvovex.android.domain.usecases.network.GetLocationUseCase

class AppPresenterHolderGetLocationUseCaseRef : TypeReference<GetLocationUseCase>()
