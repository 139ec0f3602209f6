/*
 * Wires the presenter into AddToBasketBloc for Moxy. It returns one field binder. That binder
 * builds the presenter through the view's providePresenter and assigns it to the view's presenter
 * property.
 */
package ru.velvovex.android.presentation.components.add_to_basket

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `AddToBasketBloc$$PresentersBinder` : moxy.PresenterBinder<AddToBasketBloc>() {

    override fun getPresenterFields(): MutableList<PresenterField<in AddToBasketBloc>> {
        return mutableListOf(
            PresenterBinder()
        )
    }

    /**
     * The string names the target property, and the class tells Moxy which presenter type to
     * manage.
     */
    inner class PresenterBinder : PresenterField<AddToBasketBloc>("presenter", null,
        AddToBasketBlocPresenter::class.java) {
        override fun bind(target: AddToBasketBloc, presenter: MvpPresenter<*>) {
            target.presenter = presenter as AddToBasketBlocPresenter
        }

        override fun providePresenter(target: AddToBasketBloc): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}
