/*
 * Kodein type token that names GetStoryOrderV2UseCase through its generic superclass, used for
 * dependency lookups.
 */
package ru.velvovex.android.presentation.screens.story_orders_v2.order_info

import org.kodein.di.TypeReference

import ru.velvovex.android.domain.usecases.story_orders.GetStoryOrderV2UseCase

class GetStoryOrderV2UseCaseTypeRef: TypeReference<GetStoryOrderV2UseCase>()
