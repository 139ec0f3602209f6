/*
 * Creates a ReportErrorUseCase from the application context and an untagged FeedbackApiService
 * resolved from Kodein.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.App
import ru.velvovex.android.data.retrofit.service.FeedbackApiService
import ru.velvovex.android.domain.usecases.support.ReportErrorUseCase

object ReportErrorUseCaseFactory : (NoArgBindingKodein<*>) -> ReportErrorUseCase {

    override fun invoke(kodein: NoArgBindingKodein<*>): ReportErrorUseCase {
        // Taken from the App singleton rather than the container, and the application context
        // outlives activities.
        val context = App.instance.applicationContext
        val api = kodein.dkodein.Instance<FeedbackApiService>(
            type = TT(ReportErrorFeedbackApiTypeRef()),
            tag = null
        )
        return ReportErrorUseCase(context, api)
    }
}
