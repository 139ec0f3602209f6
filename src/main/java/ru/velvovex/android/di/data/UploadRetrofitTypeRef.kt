/*
 * Wraps Retrofit in a TypeReference so TT can derive the Kodein type token.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TypeReference
import retrofit2.Retrofit

internal class UploadRetrofitTypeRef : TypeReference<Retrofit>()
