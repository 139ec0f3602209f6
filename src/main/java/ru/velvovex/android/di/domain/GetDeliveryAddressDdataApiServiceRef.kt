/*
 * Type token that lets Kodein resolve DdataApiService by its exact type.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.data.retrofit.service.DdataApiService

class GetDeliveryAddressDdataApiServiceRef : TypeReference<DdataApiService>()
