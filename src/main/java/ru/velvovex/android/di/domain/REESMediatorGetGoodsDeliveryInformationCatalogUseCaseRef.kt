/*
 * Carries GetGoodsDeliveryInformationCatalogUseCase as a runtime-readable type argument for the
 * REESMediator provider's Kodein lookup.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.domain.usecases.catalog.GetGoodsDeliveryInformationCatalogUseCase

internal class REESMediatorGetGoodsDeliveryInformationCatalogUseCaseRef: TypeReference<GetGoodsDeliveryInformationCatalogUseCase>()
