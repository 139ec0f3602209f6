/*
 * Carries AddressStorageApiService as a runtime-readable type argument for the
 * GetAddressStorageUseCase provider's Kodein lookup.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.data.retrofit.service.AddressStorageApiService

internal class GetAddressStorageUseCaseAddressStorageApiServiceRef: TypeReference<AddressStorageApiService>()
