/*
 * Acts as a Kodein singleton creator. Each call asks the container for the Retrofit under the
 * given tag and returns that Retrofit's implementation of BasketApiService.
 */
package ru.velvovex.android.di.data

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

import retrofit2.Retrofit

import ru.velvovex.android.data.retrofit.service.BasketApiService

internal class BasketApiServiceProvider(private val globalRetrofitTag: String) :
    (NoArgSimpleBindingKodein<*>) -> BasketApiService {

    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): BasketApiService =
        singleton.instance<Retrofit>(globalRetrofitTag).create(BasketApiService::class.java)
}
