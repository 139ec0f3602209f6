/*
 * Kodein type token carrying GetStoresIdsForMapV2UseCase for resolving that use case by type.
 */
package ru.velvovex.android.presentation.screens.product.detail

import org.kodein.di.TypeReference

import ru.velvovex.android.domain.usecases.delivery_points.GetStoresIdsForMapV2UseCase

class GetStoresIdsForMapV2UseCaseType : TypeReference<GetStoresIdsForMapV2UseCase>()
