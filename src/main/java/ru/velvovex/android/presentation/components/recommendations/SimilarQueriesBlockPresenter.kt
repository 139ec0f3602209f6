/*
 * Shows a block of similar search queries, kept hidden until the repository's flow emits a list.
 * On first view attach the presenter hides the block, then passes the flow from
 * obtainSimilarQueries to displayQueries, which pushes each emitted list to the view. Each failure
 * goes to onError and hides the block again, and retry() then resubscribes with no count limit.
 */
package ru.velvovex.android.presentation.components.recommendations

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.retry
import moxy.InjectViewState
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.model.recomendations.SimilarQuery
import ru.velvovex.android.domain.usecases.products.ProductInfoRepository
import ru.velvovex.android.presentation.common.base.AsyncPresenter
import ru.velvovex.android.presentation.common.base.ErrorHandler

@InjectViewState
class SimilarQueriesBlockPresenter(
    private val repository: ProductInfoRepository,
    errorHandler: ErrorHandler,
    factoryProvider: UseCaseExecutorsFactoryProvider,
) : AsyncPresenter<SimilarQueriesBlockView>(factoryProvider, errorHandler) {

    override var showErrorOnlyInLog: Boolean = true

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Hiding first keeps the block invisible until the first list arrives.
        viewState.hideComponent()
        displayQueries(repository.obtainSimilarQueries())
    }

    /**
     * Property initialised at construction, so it is ready before onFirstViewAttach calls it.
     */
    private val displayQueries: (Flow<List<SimilarQuery>>) -> Job = { query: Flow<List<SimilarQuery>> ->
        query.onError {
            onError(it)
            viewState.hideComponent()
        }.retry().subscribe {
            viewState.showQueries(it)
        }
    }
}
