/*
 * Type token that lets Kodein resolve LocationApiService by its exact type.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.data.retrofit.service.LocationApiService

class GetCitiesLocationApiServiceRef : TypeReference<LocationApiService>()
