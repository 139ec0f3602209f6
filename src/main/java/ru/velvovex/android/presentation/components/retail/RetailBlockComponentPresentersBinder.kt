/*
 * Moxy binder for RetailBlockComponent. It declares a single presenter field, productPresenter.
 * Creating the presenter is left to the component's providePresenter, and bind stores the result
 * in the component's field.
 */
package ru.velvovex.android.presentation.components.retail

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `RetailBlockComponent$$PresentersBinder` :
    PresenterBinder<RetailBlockComponent>() {

    override fun getPresenterFields(): MutableList<PresenterField<in RetailBlockComponent>> {
        return mutableListOf(ProductPresenterBinder())
    }

    inner class ProductPresenterBinder : PresenterField<RetailBlockComponent>(
        "productPresenter",
        null,
        RetailBlockPresenter::class.java
    ) {

        override fun bind(target: RetailBlockComponent, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter always returns a RetailBlockPresenter.
            target.productPresenter = presenter as RetailBlockPresenter
        }

        override fun providePresenter(delegateTarget: RetailBlockComponent): MvpPresenter<*> =
            delegateTarget.providePresenter()
    }
}
