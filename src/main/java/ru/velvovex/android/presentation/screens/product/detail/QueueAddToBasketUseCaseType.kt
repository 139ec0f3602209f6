/*
 * Kodein type token carrying QueueAddToBasketUseCase for resolving it by type.
 */
package ru.velvovex.android.presentation.screens.product.detail

import org.kodein.di.TypeReference

import ru.velvovex.android.domain.usecases.basket.QueueAddToBasketUseCase

class QueueAddToBasketUseCaseType : TypeReference<QueueAddToBasketUseCase>()
