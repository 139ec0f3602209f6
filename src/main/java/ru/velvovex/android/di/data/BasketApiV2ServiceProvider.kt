/*
 * Turns a tag into a creator for BasketApiV2Service. Invoke fetches the Retrofit registered under
 * that tag and lets Retrofit generate the interface implementation.
 */
package ru.velvovex.android.di.data

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

import retrofit2.Retrofit

import ru.velvovex.android.data.retrofit.service.BasketApiV2Service

internal class BasketApiV2ServiceProvider(private val globalRetrofitTag: String) :
    (NoArgSimpleBindingKodein<*>) -> BasketApiV2Service {

    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): BasketApiV2Service =
        singleton.instance<Retrofit>(globalRetrofitTag).create(BasketApiV2Service::class.java)
}
