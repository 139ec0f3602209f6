/*
 * Subclassing TypeReference keeps Retrofit as the type that TT reads for lookups.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TypeReference
import retrofit2.Retrofit

internal class BasketApiV3RetrofitTypeRef : TypeReference<Retrofit>()
