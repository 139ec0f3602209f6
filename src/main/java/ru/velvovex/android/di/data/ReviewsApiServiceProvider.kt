/*
 * Creator for ReviewsApiService. When apiModule passes its "global" tag, invoke resolves the
 * global Retrofit binding and creates the reviews interface from it, once per singleton.
 */
package ru.velvovex.android.di.data

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

import retrofit2.Retrofit

import ru.velvovex.android.data.retrofit.service.ReviewsApiService

internal class ReviewsApiServiceProvider(private val globalRetrofitTag: String) :
    (NoArgSimpleBindingKodein<*>) -> ReviewsApiService {

    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): ReviewsApiService =
        singleton.instance<Retrofit>(globalRetrofitTag).create(ReviewsApiService::class.java)
}
