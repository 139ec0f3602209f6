/*
 * Captures AuthInterceptor as the type source for Kodein type-token lookups.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TypeReference
import ru.velvovex.android.data.retrofit.AuthInterceptor

internal class AuthInterceptorTypeRef : TypeReference<AuthInterceptor>()
