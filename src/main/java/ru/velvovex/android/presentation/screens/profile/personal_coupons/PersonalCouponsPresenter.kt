/*
 * Loads personal coupons page by page and pushes the accumulated list to the view. getFirstPage
 * resets the page counter, the last-page flag and the stored coupons. getNextPage then runs the
 * use case for the current page unless the last page was already reached. The success callback
 * appends the new data, advances the page, and chooses between showing the list and showing the
 * empty notice.
 */
package ru.velvovex.android.presentation.screens.profile.personal_coupons

import ru.velvovex.android.domain.base.UseCaseExecutor
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.model.profile.coupons.Coupons
import ru.velvovex.android.domain.model.profile.coupons.PersonalCoupon
import ru.velvovex.android.domain.usecases.profile.GetPersonalCouponsUseCase
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.refreshable.RefreshablePresenter
import ru.velvovex.android.presentation.common.base.routing.IRouter

class PersonalCouponsPresenter(
    getPersonalCouponsUseCase: GetPersonalCouponsUseCase,
    router: IRouter,
    errorHandler: ErrorHandler,
    factoryProvider: UseCaseExecutorsFactoryProvider
) : RefreshablePresenter<PersonalCouponsView>(router, factoryProvider, errorHandler) {

    private var isLastPage = false
    private var nextPage = 0
    private var coupons = arrayListOf<PersonalCoupon>()

    /**
     * After each success, nextPage advances and is compared with totalPages. For example, with
     * totalPages 2, loading page 1 leaves nextPage at 2, which is not the last page. Loading page
     * 2 leaves nextPage at 3, so isLastPage becomes true and getNextPage stops requesting.
     */
    private val getPersonalCoupons: UseCaseExecutor<GetPersonalCouponsUseCase.Params, Coupons> = executorsFactory.create(
        useCase = getPersonalCouponsUseCase,
        onError = { onError(it) },
        shouldHandleLikeInitialError = { true },
        onSuccess = { _, job ->
            val response = job.await()

            nextPage++
            isLastPage = nextPage > response.totalPages

            coupons.addAll(response.data)

            if (coupons.isEmpty()) {
                viewState.showEmptyNotification()
            } else {
                // A copy is passed so later appends to coupons do not change the list the view
                // already holds.
                viewState.showCoupons(ArrayList(coupons))
            }

            hideLoading()
        }
    )

    override val updateMode: UpdateMode = UpdateMode.ON_ATTACH_VIEW

    override fun configureUpdate(): (() -> Unit) = ::getFirstPage

    fun getFirstPage() {
        nextPage = 1
        isLastPage = false
        coupons.clear()

        getNextPage()
    }

    fun getNextPage() {
        if (!isLastPage) {
            getPersonalCoupons.execute(GetPersonalCouponsUseCase.Params(page = nextPage))
        }
    }
}
