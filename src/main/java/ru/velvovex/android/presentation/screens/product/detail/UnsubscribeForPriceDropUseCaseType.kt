/*
 * Kodein type token carrying UnsubscribeForPriceDropUseCase for resolving it by type.
 */
package ru.velvovex.android.presentation.screens.product.detail

import org.kodein.di.TypeReference

import ru.velvovex.android.domain.usecases.products.UnsubscribeForPriceDropUseCase

class UnsubscribeForPriceDropUseCaseType : TypeReference<UnsubscribeForPriceDropUseCase>()
