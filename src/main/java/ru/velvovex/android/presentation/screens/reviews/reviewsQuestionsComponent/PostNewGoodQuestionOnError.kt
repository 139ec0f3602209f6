/*
 * Behaves as a bound reference to the presenter's onError, handing each Throwable it is invoked
 * with to that method.
 */
package ru.velvovex.android.presentation.screens.reviews.reviewsQuestionsComponent

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PostNewGoodQuestionOnError(receiver: Any): FunctionReferenceImpl(
    1,
    receiver,
    ReviewsQuestionsComponentPresenter::class.java,
    "onError",
    "onError(Ljava/lang/Throwable;)V",
    0
), Function1<Throwable, Any?> {
    /**
     * The cast fails with ClassCastException unless the receiver is that presenter.
     */
    override fun invoke(p0: Throwable): Any? {
        return (receiver as ReviewsQuestionsComponentPresenter).onError(p0)
    }
}
