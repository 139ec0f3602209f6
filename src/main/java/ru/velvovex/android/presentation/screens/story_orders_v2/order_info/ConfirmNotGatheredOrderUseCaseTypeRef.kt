/*
 * Kodein type token that names ConfirmNotGatheredOrderUseCase through its generic superclass, used
 * when looking up that dependency.
 */
package ru.velvovex.android.presentation.screens.story_orders_v2.order_info

import org.kodein.di.TypeReference

import ru.velvovex.android.domain.usecases.order.ConfirmNotGatheredOrderUseCase

class ConfirmNotGatheredOrderUseCaseTypeRef: TypeReference<ConfirmNotGatheredOrderUseCase>()
