/*
 * Kodein type token for GetProductsByArticulsUseCase; ProductInfoRepositoryFactory uses this one
 * to resolve it.
 */
package ru.velvovex.android.presentation.screens.product.detail

import org.kodein.di.TypeReference

import ru.velvovex.android.domain.usecases.products.GetProductsByArticulsUseCase

class GetProductsByArticulsUseCaseReference : TypeReference<GetProductsByArticulsUseCase>()
