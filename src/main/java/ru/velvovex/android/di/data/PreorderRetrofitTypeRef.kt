/*
 * A TypeReference subclass that carries Retrofit as its type for TT lookups.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TypeReference
import retrofit2.Retrofit

internal class PreorderRetrofitTypeRef : TypeReference<Retrofit>()
