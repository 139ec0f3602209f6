/*
 * Type token through which providers request the CatalogApiService binding from Kodein.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.data.retrofit.service.CatalogApiService

internal class CatalogApiServiceTypeReference : TypeReference<CatalogApiService>()
