/*
 * Kodein type token for GetProductsByArticulsUseCase, the same type as
 * GetProductsByArticulsUseCaseReference.
 */
package ru.velvovex.android.presentation.screens.product.detail

import org.kodein.di.TypeReference

import ru.velvovex.android.domain.usecases.products.GetProductsByArticulsUseCase

class GetProductsByArticulsUseCaseType : TypeReference<GetProductsByArticulsUseCase>()
