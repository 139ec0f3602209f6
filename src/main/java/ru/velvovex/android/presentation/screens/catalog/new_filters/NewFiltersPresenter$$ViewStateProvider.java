/*
 * Gives Moxy a new NewFiltersView$$State instance each time this presenter's view state is
 * requested.
 */
package ru.velvovex.android.presentation.screens.catalog.new_filters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class NewFiltersPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new NewFiltersView$$State();
    }
}
