/*
 * Kodein type token that names ExtensionOfOrderProcessingTimeUseCase through its generic
 * superclass, used when looking up that dependency.
 */
package ru.velvovex.android.presentation.screens.story_orders_v2.order_info

import org.kodein.di.TypeReference

import ru.velvovex.android.domain.usecases.story_orders.ExtensionOfOrderProcessingTimeUseCase

class ExtensionOfOrderProcessingTimeUseCaseTypeRef: TypeReference<ExtensionOfOrderProcessingTimeUseCase>()
