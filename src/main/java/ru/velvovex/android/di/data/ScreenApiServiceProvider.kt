/*
 * Supplies ScreenApiService to a singleton binding by pairing the interface class with whichever
 * Retrofit the constructor tag names in the container, then letting Retrofit generate it.
 */
package ru.velvovex.android.di.data

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

import retrofit2.Retrofit

import ru.velvovex.android.data.retrofit.service.ScreenApiService

internal class ScreenApiServiceProvider(private val globalRetrofitTag: String) :
    (NoArgSimpleBindingKodein<*>) -> ScreenApiService {

    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): ScreenApiService =
        singleton.instance<Retrofit>(globalRetrofitTag).create(ScreenApiService::class.java)
}
