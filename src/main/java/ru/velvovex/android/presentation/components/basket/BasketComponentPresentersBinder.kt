/*
 * Lets the MVP library find BasketComponent's one presenter field. It builds the presenter by
 * calling the component's providePresenter and writes the instance back into component.presenter.
 */
package ru.velvovex.android.presentation.components.basket

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `BasketComponent$$PresentersBinder` :
    moxy.PresenterBinder<BasketComponent>() {

    override fun getPresenterFields(): MutableList<PresenterField<in BasketComponent>> =
            mutableListOf(
            PresenterBinder()
        )

    /**
     * Describes the field named "presenter" with a null tag, holding a BasketComponentPresenter.
     */
    inner class PresenterBinder :
        PresenterField<BasketComponent>(
            "presenter",
            null,
            BasketComponentPresenter::class.java
        ) {

        override fun bind(
            component: BasketComponent,
            presenter: MvpPresenter<*>
        ) {
            // This cast holds for presenters built by providePresenter, which always returns
            // BasketComponentPresenter.
            component.presenter = presenter as BasketComponentPresenter
        }

        override fun providePresenter(component: BasketComponent): MvpPresenter<*> =
            component.providePresenter()
    }
}
