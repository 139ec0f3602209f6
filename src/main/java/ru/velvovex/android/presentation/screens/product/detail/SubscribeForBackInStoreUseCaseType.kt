/*
 * Kodein type token carrying SubscribeForBackInStoreUseCase for resolving it by type.
 */
package ru.velvovex.android.presentation.screens.product.detail

import org.kodein.di.TypeReference

import ru.velvovex.android.domain.usecases.products.SubscribeForBackInStoreUseCase

class SubscribeForBackInStoreUseCaseType : TypeReference<SubscribeForBackInStoreUseCase>()
