/*
 * Creator for FavoritesApiService. The tag is fixed at construction, and invoke throws from the
 * container lookup if no Retrofit is bound under it.
 */
package ru.velvovex.android.di.data

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

import retrofit2.Retrofit

import ru.velvovex.android.data.retrofit.service.FavoritesApiService

internal class FavoritesApiServiceProvider(private val globalRetrofitTag: String) :
    (NoArgSimpleBindingKodein<*>) -> FavoritesApiService {

    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): FavoritesApiService =
        singleton.instance<Retrofit>(globalRetrofitTag).create(FavoritesApiService::class.java)
}
