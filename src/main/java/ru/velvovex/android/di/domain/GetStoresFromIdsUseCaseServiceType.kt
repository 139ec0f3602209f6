/*
 * Type token that keeps ScreenApiService readable at runtime despite generic erasure.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.data.retrofit.service.ScreenApiService

class GetStoresFromIdsUseCaseServiceType : TypeReference<ScreenApiService>()
