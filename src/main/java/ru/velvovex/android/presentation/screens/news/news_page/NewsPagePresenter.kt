/*
 * Loads a news page through GetPageUseCase and caches it in currentPage before handing it to the
 * view. For sharing, it turns the cached page into a News and asks NewsFirebaseShareLink for a
 * short link, which it sends to the view's openShare.
 */
package ru.velvovex.android.presentation.screens.news.news_page

import moxy.InjectViewState

import ru.velvovex.android.R
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.model.News
import ru.velvovex.android.domain.model.Page
import ru.velvovex.android.domain.usecases.GetPageUseCase
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.refreshable.RefreshablePresenter
import ru.velvovex.android.presentation.common.base.routing.IRouter
import ru.velvovex.android.presentation.screens.notifications.Notifications

@InjectViewState
class NewsPagePresenter(
    val newsId: String,
    getPageUseCase: GetPageUseCase,
    notifications: Notifications,
    router: IRouter,
    errorHandler: ErrorHandler,
    factoryProvider: UseCaseExecutorsFactoryProvider
) : RefreshablePresenter<NewsPageView>(router, factoryProvider, errorHandler) {

    /**
     * This returns the load action without running it; the RefreshablePresenter base decides when
     * to call it, with updateMode set to ON_ATTACH_VIEW.
     */
    override fun configureUpdate() = { loadNews() }

    override val updateMode = UpdateMode.ON_ATTACH_VIEW

    /**
     * Set only after a successful load; shareNews before that does nothing because the lateinit is
     * uninitialized.
     */
    private lateinit var currentPage: Page

    private val getPage = executorsFactory.create(
        getPageUseCase,
        { onError(it) },
        { true },
        { _, pageDeferred ->
            currentPage = pageDeferred.await()
            // The page is cached before it is shown, so a share tapped after display always uses
            // the same page the user sees.
            viewState.showNews(currentPage)
        }
    )

    private fun loadNews() {
        getPage.execute(GetPageUseCase.Params(newsId, Page.Type.NEWS))
    }

    /**
     * Missing optional fields become empty strings. For example, a page with null media gives
     * logoUrl "". This must only be called once currentPage is initialized.
     */
    private fun getCurrentNews() = News(
        id = newsId,
        contentId = currentPage.contentId,
        name = currentPage.title,
        publishDate = currentPage.publishDate ?: "",
        logoUrl = currentPage.media?.firstOrNull() ?: ""
    )

    fun shareNews() {
        if (!::currentPage.isInitialized) return
        NewsFirebaseShareLink(notifications).makeShareProductLink(
            news = getCurrentNews(),
            onSuccess = { shortLink -> viewState.openShare(shortLink) },
            onError = { onError(Exception(getString(R.string.err_make_news))) }
        )
    }
}
