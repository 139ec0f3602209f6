/*
 * Captures the generic type Retrofit so that TT can build a Kodein type token.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TypeReference
import retrofit2.Retrofit

internal class AddressStorageRetrofitTypeRef : TypeReference<Retrofit>()
