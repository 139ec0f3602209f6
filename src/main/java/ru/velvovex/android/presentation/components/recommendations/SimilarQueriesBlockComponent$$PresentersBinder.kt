/*
 * Moxy presenter binder for SimilarQueriesBlockComponent. getPresenterFields returns a single
 * field named "presenter", with no tag, of type SimilarQueriesBlockPresenter. Its presenter is
 * built by the component's providePresenter and then assigned to the component's presenter
 * property in bind.
 */
package ru.velvovex.android.presentation.components.recommendations

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `SimilarQueriesBlockComponent$$PresentersBinder` : moxy.PresenterBinder<SimilarQueriesBlockComponent>() {

    inner class PresenterBinder : PresenterField<SimilarQueriesBlockComponent>(
        "presenter",
        null,
        SimilarQueriesBlockPresenter::class.java
    ) {
        override fun bind(target: SimilarQueriesBlockComponent, presenter: MvpPresenter<*>) {
            // The cast matches the presenter class declared for this field above.
            target.presenter = presenter as SimilarQueriesBlockPresenter
        }

        override fun providePresenter(delegateTarget: SimilarQueriesBlockComponent): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in SimilarQueriesBlockComponent>> {
        return mutableListOf(PresenterBinder())
    }
}
