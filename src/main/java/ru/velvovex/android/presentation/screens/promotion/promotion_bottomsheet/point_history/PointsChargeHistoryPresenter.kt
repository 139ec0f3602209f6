/*
 * Loads the points history one page at a time from the repository and sends each loaded page's
 * items to the view. The first page is requested when the first view attaches, and later pages
 * when the list reports its end. Three fields track the last page, whether it was final, and
 * whether a request is in flight.
 */
package ru.velvovex.android.presentation.screens.promotion.promotion_bottomsheet.point_history

import moxy.InjectViewState

import ru.velvovex.android.data.storage.PromotionInfoRepository
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.model.prizes.PointRevenuePage
import ru.velvovex.android.presentation.common.base.AsyncPresenter
import ru.velvovex.android.presentation.common.base.ErrorHandler

@InjectViewState
class PointsChargeHistoryPresenter(
    private val promotionInfoRepository: PromotionInfoRepository,
    factoryProvider: UseCaseExecutorsFactoryProvider,
    errorHandler: ErrorHandler
) : AsyncPresenter<PointsChargeHistoryView>(
    factoryProvider,
    errorHandler
) {

    private var currentPage: PointRevenuePage? = null
    private var isLastPage = false
    private var isLoading = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        onPageEnd()
    }

    fun onPageEnd() {
        if (isLastPage || isLoading) return
        isLoading = true

        // The first call asks for page 1 with size 20. After page 1 arrives, the next call asks
        // for page 2 with the returned page's size.
        val pageToFetch: Int = currentPage?.let { it.page + 1 } ?: 1

        promotionInfoRepository.getHistory(pageToFetch, currentPage?.size ?: 20).onError {
            isLoading = false
        }.subscribe { page ->
            currentPage = page
            // Paging stops once the returned page number equals totalPages. isLoading is reset on
            // success and on error, so a failed page can be requested again.
            isLastPage = page.page == page.totalPages
            viewState.showHistory(page.items)
            isLoading = false
        }
    }

    override fun onDestroy() {
        promotionInfoRepository.clearHistoryCache()
        super.onDestroy()
    }

}
