/*
 * Captures Retrofit in a TypeReference subclass so that TT can make a token.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TypeReference
import retrofit2.Retrofit

internal class NotificationRetrofitTypeRef : TypeReference<Retrofit>()
