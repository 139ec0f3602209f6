/*
 * Creator for OrderApiV2Service. It is separate from the OrderApiService creator but performs the
 * same kind of tagged Retrofit lookup, followed by Retrofit.create on its own interface.
 */
package ru.velvovex.android.di.data

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

import retrofit2.Retrofit

import ru.velvovex.android.data.retrofit.service.OrderApiV2Service

internal class OrderApiV2ServiceProvider(private val globalRetrofitTag: String) :
    (NoArgSimpleBindingKodein<*>) -> OrderApiV2Service {

    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): OrderApiV2Service =
        singleton.instance<Retrofit>(globalRetrofitTag).create(OrderApiV2Service::class.java)
}
