/*
 * Produces OrderApiService for a Kodein singleton binding by resolving the tagged Retrofit from
 * the binding context and calling create with the interface class.
 */
package ru.velvovex.android.di.data

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

import retrofit2.Retrofit

import ru.velvovex.android.data.retrofit.service.OrderApiService

internal class OrderApiServiceProvider(private val globalRetrofitTag: String) :
    (NoArgSimpleBindingKodein<*>) -> OrderApiService {

    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): OrderApiService =
        singleton.instance<Retrofit>(globalRetrofitTag).create(OrderApiService::class.java)
}
