/*
 * Presenter for the school event screen, with two user actions. findProducts sends the router to
 * the catalog, filtered by the given retail group import ids and titled with the given text.
 * toShareEvent builds a share link for a fixed event page through FirebaseShareLink and asks the
 * view to open it.
 */
package ru.velvovex.android.presentation.screens.events.form_for_school

import android.net.Uri
import ru.velvovex.android.Screens
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.presentation.common.base.AsyncPresenter
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.routing.IRouter
import ru.velvovex.android.presentation.screens.catalog.products.CatalogFragment
import ru.velvovex.android.presentation.screens.product.detail.FirebaseShareLink

class FormForSchoolPresenter(
    private val firebaseShareLink: FirebaseShareLink,
    private val router: IRouter,
    errorHandler: ErrorHandler,
    factoryProvider: UseCaseExecutorsFactoryProvider
) : AsyncPresenter<FormForSchoolView>(factoryProvider, errorHandler) {

    /**
     * Each id in importIds becomes part of the catalog's retailGroup filter, and title is passed
     * on as the screen title.
     */
    fun findProducts(importIds: List<String>, title: String) {
        router.navigateTo(
            Screens.Catalog(
                CatalogFragment.CatalogParams(
                    retailGroup = importIds
                ), title
            )
        )
    }

    fun toShareEvent() {
        // The view is only called once the link is built, and only in the success callback.
        firebaseShareLink.makeShareLink(
            Uri.parse("https://store.example/backtoschool"),
            onSuccess = {
                viewState.openUrl(it)
            }
        )
    }
}
