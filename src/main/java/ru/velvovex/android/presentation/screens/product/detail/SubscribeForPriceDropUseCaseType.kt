/*
 * Kodein type token carrying SubscribeForPriceDropUseCase for resolving it by type.
 */
package ru.velvovex.android.presentation.screens.product.detail

import org.kodein.di.TypeReference

import ru.velvovex.android.domain.usecases.products.SubscribeForPriceDropUseCase

class SubscribeForPriceDropUseCaseType : TypeReference<SubscribeForPriceDropUseCase>()
