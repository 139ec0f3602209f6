/*
 * Subclass fixes the generic argument so Kodein can resolve LocationApiService at runtime.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.data.retrofit.service.LocationApiService

class GetLocationLocationApiTypeRef: TypeReference<LocationApiService>()
