/*
 * Kodein type token carrying GetGoodsDeliveryInformationCardUseCase, so the container can resolve
 * that use case by type.
 */
package ru.velvovex.android.presentation.screens.product.detail

import org.kodein.di.TypeReference

import ru.velvovex.android.domain.usecases.products.GetGoodsDeliveryInformationCardUseCase

class GetGoodsDeliveryInformationCardUseCaseType : TypeReference<GetGoodsDeliveryInformationCardUseCase>()
