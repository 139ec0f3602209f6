/*
 * Kodein type token that lets the container resolve GetGoodsDeliveryInformationCatalogUseCase,
 * with the type captured through the TypeReference superclass at runtime.
 */
package ru.velvovex.android.presentation.screens.catalog.products

import org.kodein.di.TypeReference

import ru.velvovex.android.domain.usecases.catalog.GetGoodsDeliveryInformationCatalogUseCase

class PresenterGetGoodsDeliveryInformationCatalogUseCaseTypeReference : TypeReference<GetGoodsDeliveryInformationCatalogUseCase>()
