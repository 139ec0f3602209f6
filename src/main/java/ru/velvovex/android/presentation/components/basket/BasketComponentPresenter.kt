/*
 * A presenter that loads basket items through a use case executor and passes the products and
 * total count to the view state. A load runs on every view attach and on each explicit refresh
 * call.
 */
package ru.velvovex.android.presentation.components.basket

import moxy.InjectViewState
import ru.velvovex.android.domain.base.UseCaseExecutor
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.base.execute
import ru.velvovex.android.domain.usecases.basket.GetBasketItemsForComponentUseCase
import ru.velvovex.android.presentation.common.base.BasePresenter
import ru.velvovex.android.presentation.common.base.ErrorHandler

@InjectViewState
class BasketComponentPresenter(
    getBasketUseCase: GetBasketItemsForComponentUseCase,
    errorHandler: ErrorHandler,
    factoryProvider: UseCaseExecutorsFactoryProvider
) : BasePresenter<BasketComponentView>(factoryProvider, errorHandler) {

    /**
     * Waits for the deferred result, then forwards its products and count, so the view gets the
     * list and total together.
     */
    private val getBasket: UseCaseExecutor<Unit, GetBasketItemsForComponentUseCase.Result> =
        getBasketUseCase.onObtain { _, deferred ->
            val result = deferred.await()
            viewState.showProducts(result.products, result.count)
        }

    override var showErrorOnlyInLog: Boolean = true

    /**
     * A load runs on every attach, so a view that attaches again gets fresh data.
     */
    override fun attachView(view: BasketComponentView?) {
        super.attachView(view)
        getBasket.execute()
    }

    fun refresh() {
        getBasket.execute()
    }
}
