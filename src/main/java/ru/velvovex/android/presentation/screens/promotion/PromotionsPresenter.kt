/*
 * Loads promotions page by page from the content-pages use case and shows the growing list in the
 * view. getNextPage runs on first view attach through configureUpdate, and again each time
 * onPageEnd reports that the list end was reached. The isLoading and isLastPage checks stop a
 * request from overlapping another one or going past the final page. On success the executor
 * stores the response as currentPage, so the next request asks for the following page.
 * appendPromotions then adds the new entries to promotionsList and sends the view a copy of the
 * whole list.
 */
package ru.velvovex.android.presentation.screens.promotion

import ru.velvovex.android.data.retrofit.response.ContentPagesResponse
import ru.velvovex.android.data.retrofit.response.toPages
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.base.UseCaseExecutor
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.model.Page
import ru.velvovex.android.domain.usecases.GetContentPagesUseCase
import ru.velvovex.android.domain.usecases.GetPageUseCase
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.refreshable.RefreshablePresenter
import ru.velvovex.android.presentation.common.base.routing.IRouter

class PromotionsPresenter(
    private val locationRepo: LocationRepo,
    getContentPagesUseCase: GetContentPagesUseCase,
    getPageUseCase: GetPageUseCase,
    val router: IRouter,
    errorHandler: ErrorHandler,
    factoryProvider: UseCaseExecutorsFactoryProvider
) : RefreshablePresenter<PromotionsView>(router, factoryProvider, errorHandler) {

    override fun configureUpdate(): () -> Unit = { getNextPage() }

    fun onPageEnd() { getNextPage() }

    private var currentPage: ContentPagesResponse? = null
    /**
     * Before any response this is false, so the first load can run; once a stored response reports
     * page 3 of totalPages 3, it is true and paging stops.
     */
    private val isLastPage: Boolean
        get() = currentPage != null && currentPage?.page == currentPage?.totalPages
    private var isLoading = false

    override val updateMode: UpdateMode = UpdateMode.ON_FIRST_VIEW_ATTACH

    private val getPage: UseCaseExecutor<GetContentPagesUseCase.Params, ContentPagesResponse> =

        executorsFactory.create(
            useCase = getContentPagesUseCase,
            onError = {
                isLoading = false
                onError(it)
            },
            shouldHandleLikeInitialError = {
                isLoading = false
                true
            },
            onSuccess = { _ ,data ->
                currentPage = data.await()

                isLoading = false

                currentPage?.let { appendPromotions(it) }
            }
        )

    /**
     * Loads a single page through GetPageUseCase and opens it with the one-shot showPromotion
     * command.
     */
    private val getPromoInfo: UseCaseExecutor<GetPageUseCase.Params, Page> =
        executorsFactory.create(
            useCase = getPageUseCase,
            onError = { onError(it) },
            shouldHandleLikeInitialError = { true },
            onSuccess = { _, page -> viewState.showPromotion(page.await()) }
        )

    private fun getNextPage() {
        if (isLoading || isLastPage) return
        isLoading = true

        getPage.execute(
            GetContentPagesUseCase.Params(
                pageId = (currentPage?.page?.plus(1) ?: FIRST_PAGE).toString(),
                type = Page.Type.PROMOTION,
                locationId = locationRepo.locationId
            )
        )
    }

    private val promotionsList = arrayListOf<Page>()

    private fun appendPromotions(newPromotions: ContentPagesResponse) {
        // Entries without a mobileImage are dropped, so the view only gets promotions it can draw.
        promotionsList.addAll(newPromotions.toPages().filter { it.mobileImage != null })
        // A copy is sent, so the list the view holds does not change when later pages are
        // appended.
        viewState.showPromotions(ArrayList(promotionsList))
    }

    /**
     * Opens a promotion the view already holds, without a network call.
     */
    fun selectPromotion(promotion: Page) {
        viewState.showPromotion(promotion)
    }

    companion object {
        const val FIRST_PAGE = 1
    }
}
