/*
 * Captures Retrofit as a generic type so Kodein's TT can build a token.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TypeReference
import retrofit2.Retrofit

internal class PrizeRetrofitTypeRef : TypeReference<Retrofit>()
