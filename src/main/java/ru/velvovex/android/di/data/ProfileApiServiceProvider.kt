/*
 * Builds ProfileApiService when its singleton is first requested. The Retrofit bound under the
 * constructor tag supplies the base URL, client and converters behind the generated
 * implementation.
 */
package ru.velvovex.android.di.data

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

import retrofit2.Retrofit

import ru.velvovex.android.data.retrofit.service.ProfileApiService

internal class ProfileApiServiceProvider(private val globalRetrofitTag: String) :
    (NoArgSimpleBindingKodein<*>) -> ProfileApiService {

    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): ProfileApiService =
        singleton.instance<Retrofit>(globalRetrofitTag).create(ProfileApiService::class.java)
}
