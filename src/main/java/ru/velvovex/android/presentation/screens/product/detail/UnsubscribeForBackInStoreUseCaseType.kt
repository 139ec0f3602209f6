/*
 * Kodein type token carrying UnsubscribeForBackInStoreUseCase for resolving that use case by type.
 */
package ru.velvovex.android.presentation.screens.product.detail

import org.kodein.di.TypeReference

import ru.velvovex.android.domain.usecases.products.UnsubscribeForBackInStoreUseCase

class UnsubscribeForBackInStoreUseCaseType : TypeReference<UnsubscribeForBackInStoreUseCase>()
