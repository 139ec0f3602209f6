/*
 * Serves as the singleton creator for AuthApiService. Given a binding context, it builds the
 * service from the Retrofit that is bound under a tag supplied to the constructor.
 */
package ru.velvovex.android.di.data

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

import retrofit2.Retrofit

import ru.velvovex.android.data.retrofit.service.AuthApiService

internal class AuthApiServiceProvider(private val globalRetrofitTag: String) :
    (NoArgSimpleBindingKodein<*>) -> AuthApiService {

    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): AuthApiService =
        singleton.instance<Retrofit>(globalRetrofitTag).create(AuthApiService::class.java)
}
