/*
 * Kodein type token carrying RemoveProductFromFavoritesUseCase for resolving that use case by
 * type.
 */
package ru.velvovex.android.presentation.screens.product.detail

import org.kodein.di.TypeReference

import ru.velvovex.android.domain.usecases.products.RemoveProductFromFavoritesUseCase

class RemoveProductFromFavoritesUseCaseType : TypeReference<RemoveProductFromFavoritesUseCase>()
