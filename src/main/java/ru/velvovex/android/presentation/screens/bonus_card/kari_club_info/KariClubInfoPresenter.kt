/*
 * Loads the Kari Club banners through a use case executor and passes them to the view state.
 * Calling getBanners starts the request. On success, the awaited list goes to showKariClubBanners.
 * On failure, the presenter's onError runs first and hideOnError is then issued to the view.
 */
package ru.velvovex.android.presentation.screens.bonus_card.kari_club_info

import ru.velvovex.android.data.retrofit.response.kari_club_info.KariClubInfoBannersResponse
import ru.velvovex.android.domain.base.UseCaseExecutor
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.base.execute
import ru.velvovex.android.domain.usecases.profile.GetKariClubBannersUseCase
import ru.velvovex.android.presentation.common.base.BasePresenter
import ru.velvovex.android.presentation.common.base.ErrorHandler

class KariClubInfoPresenter(
    getKariClubBannersUseCase: GetKariClubBannersUseCase,
    errorHandler: ErrorHandler,
    factoryProvider: UseCaseExecutorsFactoryProvider
) : BasePresenter<KariClubInfoView>(
    factoryProvider, errorHandler
) {
    /**
     * Built once per presenter from the inherited executorsFactory. The first lambda handles
     * failures, and the second receives a result that has to be awaited before use.
     */
    private val getKariClubInfoBanner: UseCaseExecutor<Unit, List<KariClubInfoBannersResponse>> =
        executorsFactory.create(
            getKariClubBannersUseCase,
            {
                onError(it)
                viewState.hideOnError()
            },
            { _, result ->
                val banners = result.await()
                viewState.showKariClubBanners(banners)
            }
        )

    fun getBanners() {
        getKariClubInfoBanner.execute()
    }
}
