/*
 * Captures CatalogApiService as a Kodein type token for BrandsRepositoryProvider's lookup.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.data.retrofit.service.CatalogApiService

class BrandsRepositoryProviderTypeRef : TypeReference<CatalogApiService>()
