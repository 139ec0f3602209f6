/*
 * Type token that keeps AddressApiService readable at runtime despite generic erasure.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.data.retrofit.service.AddressApiService

class ValidateAddressUseCaseServiceType : TypeReference<AddressApiService>()
