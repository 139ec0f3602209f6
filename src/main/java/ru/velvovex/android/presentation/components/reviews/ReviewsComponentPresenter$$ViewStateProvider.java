/*
 * Supplies Moxy with a new ReviewsComponentView$$State to act as the view state of
 * ReviewsComponentPresenter.
 */
package ru.velvovex.android.presentation.components.reviews;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ReviewsComponentPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ReviewsComponentView$$State();
    }
}
