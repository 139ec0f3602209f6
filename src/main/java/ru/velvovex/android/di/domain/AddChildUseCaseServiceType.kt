/*
 * Type token that keeps ProfileApiService readable at runtime despite generic erasure.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.data.retrofit.service.ProfileApiService

class AddChildUseCaseServiceType : TypeReference<ProfileApiService>()
