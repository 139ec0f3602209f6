/*
 * Exposes Retrofit through TypeReference so that TT can create a Kodein lookup token.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TypeReference
import retrofit2.Retrofit

internal class PagesRetrofitTypeRef : TypeReference<Retrofit>()
