/*
 * Captures AuthApiService as a generic type token for untagged container lookups.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.data.retrofit.service.AuthApiService

class UpdateUserPushTokenUseCaseProviderAuthApiServiceRef: TypeReference<AuthApiService>()
