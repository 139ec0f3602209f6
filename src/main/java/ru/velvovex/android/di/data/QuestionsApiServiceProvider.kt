/*
 * Kodein creator for QuestionsApiService. Invoke receives the binding context, looks up Retrofit
 * by the stored tag and returns the implementation Retrofit generates for the interface.
 */
package ru.velvovex.android.di.data

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

import retrofit2.Retrofit

import ru.velvovex.android.data.retrofit.service.QuestionsApiService

internal class QuestionsApiServiceProvider(private val globalRetrofitTag: String) :
    (NoArgSimpleBindingKodein<*>) -> QuestionsApiService {

    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): QuestionsApiService =
        singleton.instance<Retrofit>(globalRetrofitTag).create(QuestionsApiService::class.java)
}
