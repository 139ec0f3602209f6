/*
 * Kodein type token for GetProductsByArticulsUseCase, subclassing TypeReference so the full
 * generic type survives.
 */
package ru.velvovex.android.di

import org.kodein.di.TypeReference
import ru.velvovex.android.domain.usecases.products.GetProductsByArticulsUseCase

class AppPresenterHolderGetProductsByArticulsUseCaseRef : TypeReference<GetProductsByArticulsUseCase>()
