/*
 * Lets TT obtain Retrofit as a type token for a tagged Kodein lookup.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TypeReference
import retrofit2.Retrofit

internal class LiveStreamsRetrofitTypeRef : TypeReference<Retrofit>()
