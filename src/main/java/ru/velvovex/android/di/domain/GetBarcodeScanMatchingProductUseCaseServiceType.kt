/*
 * Type token that keeps CatalogApiService readable at runtime despite generic erasure, used for
 * lookup.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.data.retrofit.service.CatalogApiService

class GetBarcodeScanMatchingProductUseCaseServiceType : TypeReference<CatalogApiService>()
