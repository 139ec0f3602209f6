/*
 * Captures CatalogApiService as a generic type token so the container can resolve it.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.data.retrofit.service.CatalogApiService

class GetReviewProductUseCaseProviderCatalogApiServiceRef: TypeReference<CatalogApiService>()
