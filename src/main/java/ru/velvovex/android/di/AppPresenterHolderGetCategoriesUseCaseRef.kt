/*
 * Kodein type token for GetCategoriesUseCase, subclassing TypeReference to keep the generic type.
 */
package ru.velvovex.android.di

import org.kodein.di.TypeReference
import ru.velvovex.android.domain.usecases.catalog.GetCategoriesUseCase

class AppPresenterHolderGetCategoriesUseCaseRef : TypeReference<GetCategoriesUseCase>()
