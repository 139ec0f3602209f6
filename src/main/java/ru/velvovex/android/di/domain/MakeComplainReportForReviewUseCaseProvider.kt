/*
 * Kodein factory for MakeComplainReportForReviewUseCase. It looks up the untagged
 * FeedbackApiService on the direct container through MakeComplainReportFeedbackApiServiceRef and
 * wraps it in a new use case per call.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.data.retrofit.service.FeedbackApiService
import ru.velvovex.android.domain.usecases.reviews.MakeComplainReportForReviewUseCase

internal object MakeComplainReportForReviewUseCaseProvider : (NoArgBindingKodein<*>) -> MakeComplainReportForReviewUseCase {
    override fun invoke(provider: NoArgBindingKodein<*>): MakeComplainReportForReviewUseCase {
        // The cast throws ClassCastException for a context that is not DKodeinAware.
        val dkodein = (provider as DKodeinAware).dkodein
        val feedbackApiService: FeedbackApiService = dkodein.Instance(
            TT(MakeComplainReportFeedbackApiServiceRef()),
            tag = null
        )
        return MakeComplainReportForReviewUseCase(feedbackApiService)
    }
}
