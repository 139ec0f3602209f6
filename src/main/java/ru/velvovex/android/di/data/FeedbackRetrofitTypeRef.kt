/*
 * A TypeReference subclass that exposes Retrofit as the captured type for Kodein's TT.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TypeReference
import retrofit2.Retrofit

internal class FeedbackRetrofitTypeRef : TypeReference<Retrofit>()
