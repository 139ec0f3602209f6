/*
 * Loads one page by its id and type and sends it to the view. configureUpdate shows loading and
 * runs the getPage executor. That executor's callback waits for the result, passes the page to the
 * view state and then reports the page opening to analytics with its title. pageId and type are
 * fixed for the presenter's lifetime, so every refresh fetches the same page.
 */
package ru.velvovex.android.presentation.screens.page_simple

import moxy.InjectViewState
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.domain.base.UseCaseExecutor
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.model.Page
import ru.velvovex.android.domain.usecases.GetPageUseCase
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.refreshable.RefreshablePresenter
import ru.velvovex.android.presentation.common.base.routing.IRouter

@InjectViewState
class PageDetailPresenter(
    private val pageId: String,
    private val type: Page.Type,
    private val router: IRouter,
    private val analyticService: AnalyticService,
    getPageUseCase: GetPageUseCase,
    errorHandler: ErrorHandler,
    factoryProvider: UseCaseExecutorsFactoryProvider
) : RefreshablePresenter<PageDetailView>(router, factoryProvider, errorHandler) {

    private val getPage: UseCaseExecutor<GetPageUseCase.Params, Page> = getPageUseCase.onObtain { _, pageResult ->
        pageResult.await().let {
            viewState.showPageInfo(it)
            with(analyticService) { reportContentPageOpened(it.title) }
        }
    }

    override val updateMode: UpdateMode = UpdateMode.ON_FIRST_VIEW_ATTACH

    override fun configureUpdate(): () -> Unit = {
        showLoading()
        getPage.execute(GetPageUseCase.Params(pageId, type))
    }
}
