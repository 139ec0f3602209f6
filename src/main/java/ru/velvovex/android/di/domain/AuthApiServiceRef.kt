/*
 * Captures AuthApiService as a generic type that Kodein can read at runtime.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.data.retrofit.service.AuthApiService

internal class AuthApiServiceRef: TypeReference<AuthApiService>()
