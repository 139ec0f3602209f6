/*
 * Creates a RatingUseCase for a Kodein no-argument binding from an untagged FeedbackApiService.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.data.retrofit.service.FeedbackApiService
import ru.velvovex.android.domain.usecases.support.RatingUseCase

object RatingUseCaseFactory : (NoArgBindingKodein<*>) -> RatingUseCase {

    override fun invoke(kodein: NoArgBindingKodein<*>): RatingUseCase {
        // Throws ClassCastException if the binding context is not DKodeinAware, or Kodein's
        // not-found error if no binding matches.
        val api = (kodein as DKodeinAware).dkodein.Instance<FeedbackApiService>(
            type = TT(RatingFeedbackApiTypeRef()),
            tag = null
        )
        return RatingUseCase(api)
    }
}
