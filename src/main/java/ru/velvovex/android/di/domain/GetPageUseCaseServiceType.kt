/*
 * Type token that keeps PagesApiService readable at runtime despite generic erasure.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.data.retrofit.service.PagesApiService

class GetPageUseCaseServiceType : TypeReference<PagesApiService>()
