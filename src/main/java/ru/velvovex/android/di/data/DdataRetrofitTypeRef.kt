/*
 * Gives TT a concrete TypeReference subclass from which to read Retrofit as the type.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TypeReference
import retrofit2.Retrofit

internal class DdataRetrofitTypeRef : TypeReference<Retrofit>()
