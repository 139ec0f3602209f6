/*
 * Supplies Moxy with the view state for ReviewsQuestionsPresenter, returning a new
 * ReviewsQuestionsView$$State on every call.
 */
package ru.velvovex.android.presentation.screens.reviews.reviews;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ReviewsQuestionsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ReviewsQuestionsView$$State();
    }
}
