/*
 * Kodein type token that names ConfirmPostOrderUseCase through its generic superclass, used for
 * dependency lookups.
 */
package ru.velvovex.android.presentation.screens.story_orders_v2.order_info

import org.kodein.di.TypeReference

import ru.velvovex.android.domain.usecases.order.ConfirmPostOrderUseCase

class ConfirmPostOrderUseCaseTypeRef: TypeReference<ConfirmPostOrderUseCase>()
