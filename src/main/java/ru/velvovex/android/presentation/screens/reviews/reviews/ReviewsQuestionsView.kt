/*
 * Declares the screen's view calls; both are one-shot events that Moxy delivers once and does not
 * replay.
 */
package ru.velvovex.android.presentation.screens.reviews.reviews

import moxy.viewstate.strategy.alias.OneExecution
import ru.velvovex.android.data.retrofit.response.catalog.ProductReviewInfo
import ru.velvovex.android.presentation.common.base.refreshable.RefreshablePage

interface ReviewsQuestionsView: RefreshablePage {

    @OneExecution
    fun updateCurrentDataSet()

    @OneExecution
    fun showFeedbackRequest(products: List<ProductReviewInfo>)

}
