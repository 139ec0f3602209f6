/*
 * Kodein type token for GetColorGroupsUseCase, subclassing TypeReference to keep the generic type.
 */
package ru.velvovex.android.di

import org.kodein.di.TypeReference
import ru.velvovex.android.domain.usecases.GetColorGroupsUseCase

class AppPresenterHolderGetColorGroupsUseCaseRef : TypeReference<GetColorGroupsUseCase>()
