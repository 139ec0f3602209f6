/*
 * Subclassing TypeReference keeps GetProductsByArticulsUseCase as a runtime type argument for
 * Kodein type lookups.
 */
package ru.velvovex.android.di

import org.kodein.di.TypeReference

import ru.velvovex.android.domain.usecases.products.GetProductsByArticulsUseCase

class
GetProductsByArticulsUseCaseToken : TypeReference<GetProductsByArticulsUseCase>()
