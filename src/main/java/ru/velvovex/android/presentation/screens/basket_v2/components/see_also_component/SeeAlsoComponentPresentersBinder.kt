/*
 * Binds the component's single Moxy presenter field. getPresenterFields returns one
 * ProductPresenterBinder, which asks the component to build a SeeAlsoPresenter and writes the
 * result into productPresenter.
 */
package ru.velvovex.android.presentation.screens.basket_v2.components.see_also_component

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `SeeAlsoComponent$$PresentersBinder`: PresenterBinder<SeeAlsoComponent>() {

    override fun getPresenterFields(): MutableList<PresenterField<in SeeAlsoComponent>> {
        return mutableListOf(ProductPresenterBinder())
    }

    // BIND PRODUCT
    inner class ProductPresenterBinder : PresenterField<SeeAlsoComponent>(
        "productPresenter",
        null,
        SeeAlsoPresenter::class.java
    ) {

        override fun bind(component: SeeAlsoComponent, presenter: MvpPresenter<*>) {
            component.productPresenter = presenter as SeeAlsoPresenter
        }

        /**
         * Delegates to the component's providePresenter, so the component's router must already be
         * set when this runs.
         */
        override fun providePresenter(component: SeeAlsoComponent): MvpPresenter<*> {
            return component.providePresenter()
        }

    }

}
