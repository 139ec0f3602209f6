/*
 * Tells the MVP library which field of YouMayHaveBeenLookingForComponent holds a presenter and how
 * to create it. getPresenterFields returns a single entry. Its providePresenter delegates to the
 * component's own providePresenter, and its bind casts the result into productPresenter.
 */
package ru.velvovex.android.presentation.screens.basket_v2.components.you_have_been_looking_for

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `YouMayHaveBeenLookingForComponent$$PresentersBinder` : PresenterBinder<YouMayHaveBeenLookingForComponent>() {
    override fun getPresenterFields(): List<PresenterField<in YouMayHaveBeenLookingForComponent>> {
        val presenterFields = ArrayList<PresenterField<in YouMayHaveBeenLookingForComponent>>(1)
        presenterFields.add(ProductPresenterBinder())
        return presenterFields
    }

    inner class ProductPresenterBinder : PresenterField<YouMayHaveBeenLookingForComponent>("productPresenter", null, YouMayHaveBeenLookingForPresenter::class.java) {
        override fun bind(target: YouMayHaveBeenLookingForComponent, presenter: MvpPresenter<*>) {
            target.productPresenter = presenter as YouMayHaveBeenLookingForPresenter
        }

        override fun providePresenter(target: YouMayHaveBeenLookingForComponent): MvpPresenter<*> {
            // Creation is delegated so that the component's router and injected dependencies are
            // used.
            return target.providePresenter()
        }
    }
}
