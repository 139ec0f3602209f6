/*
 * Loads news content pages one at a time and collects them for NewsView. getNextPage starts a
 * request for the page after currentPage, guarded by isLoading and isLastPage. The executor's
 * callbacks store the response, add its items to newsList and push a copy to the view, so the view
 * never holds the list this presenter keeps changing. Selecting an item navigates to that item's
 * page.
 */
package ru.velvovex.android.presentation.screens.news

import moxy.InjectViewState
import ru.velvovex.android.Screens
import ru.velvovex.android.data.retrofit.response.ContentPagesResponse
import ru.velvovex.android.data.retrofit.response.toNews
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.base.UseCaseExecutor
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.model.News
import ru.velvovex.android.domain.model.Page
import ru.velvovex.android.domain.usecases.GetContentPagesUseCase
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.refreshable.RefreshablePresenter
import ru.velvovex.android.presentation.common.base.routing.IRouter

@InjectViewState
class NewsPresenter(
    private val locationRepo: LocationRepo,
    getContentPagesUseCase: GetContentPagesUseCase,
    val router: IRouter,
    errorHandler: ErrorHandler,
    factoryProvider: UseCaseExecutorsFactoryProvider
) : RefreshablePresenter<NewsView>(router, factoryProvider, errorHandler) {

    /**
     * Each of the three callbacks clears isLoading, so a failed or finished request does not block
     * the next getNextPage call.
     */
    private val getPage: UseCaseExecutor<GetContentPagesUseCase.Params, ContentPagesResponse> =
        executorsFactory.create(
            getContentPagesUseCase,
            {
                isLoading = false
                onError(it)
            },
            {
                isLoading = false
                true
            },
            { _, response ->
                currentPage = response.await()
                isLoading = false
                currentPage?.run { appendNews(this) }
            }
        )

    override val updateMode: UpdateMode = UpdateMode.ON_FIRST_VIEW_ATTACH

    private var currentPage: ContentPagesResponse? = null
    private var isLoading = false
    /**
     * False while nothing is loaded, so the first request always goes out; page 3 with totalPages
     * 3 counts as the last page.
     */
    private val isLastPage
        get() = currentPage?.run { page == totalPages } ?: false

    private val newsList: MutableList<News> = ArrayList()

    private fun appendNews(contentPage: ContentPagesResponse) {
        // Items without a logo URL are dropped, so a page may add fewer items than it returned, or
        // none at all.
        newsList.addAll(
            contentPage.toNews().filter { it.logoUrl != null }
        )
        viewState.showNews(ArrayList(newsList))
    }

    override fun configureUpdate(): () -> Unit = { getNextPage() }

    fun onPageEnd() = getNextPage()

    private fun getNextPage() {
        if (!isLoading && !isLastPage) {
            isLoading = true
            // With no page loaded yet this is FIRST_PAGE, which is 1; otherwise it is one past the
            // stored page number, for example 2 becomes 3.
            val page = currentPage?.run { page + 1 } ?: FIRST_PAGE
            getPage.execute(GetContentPagesUseCase.Params(page.toString(), Page.Type.NEWS, locationRepo.locationId))
        }
    }

    fun selectNews(news: News) {
        router.newChain(Screens.NewsPageScreen(news.id))
    }

    companion object {
        const val FIRST_PAGE = 1
    }

}
