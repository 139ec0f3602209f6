/*
 * Loads highlight stories and pushes them to HighlightsView through Moxy's viewState. Construction
 * builds three use-case executors from the factory that AsyncPresenter provides. getHighlights
 * shows progress, then runs either the single main-highlight use case or the full list use case.
 * Both success paths hide progress and hand the stories to prepareHighlights. Both error paths
 * hide progress, pass the error to onError and then signal a loading error.
 * pushViewedHighlightStatus reports a viewed banner only for logged-in users.
 */
package ru.velvovex.android.presentation.screens.highlights

import ru.velvovex.android.data.storage.pref.repos.TokensRepo
import ru.velvovex.android.domain.base.UseCaseExecutor
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.base.execute
import ru.velvovex.android.domain.network.highlights.HighlightsStoryItem
import ru.velvovex.android.domain.usecases.highlights.ChangeViewedHighlightStatusUseCase
import ru.velvovex.android.domain.usecases.highlights.GetHighlightsUseCase
import ru.velvovex.android.domain.usecases.highlights.GetMainHighLightUseCase
import ru.velvovex.android.presentation.common.base.AsyncPresenter
import ru.velvovex.android.presentation.common.base.ErrorHandler

class HighlightsPresenter(
    private val isSplashScreen: Boolean,
    tokensRepo: TokensRepo,
    getMainHighLightUseCase: GetMainHighLightUseCase,
    getHighlightsUseCase: GetHighlightsUseCase,
    changeViewedHighlightStatusUseCase: ChangeViewedHighlightStatusUseCase,
    errorHandler: ErrorHandler,
    factoryProvider: UseCaseExecutorsFactoryProvider
) : AsyncPresenter<HighlightsView>(factoryProvider, errorHandler) {

    /**
     * Splash path: the single returned story is wrapped in a one-element list so it shares
     * prepareHighlights with the list path. The login flag is read from tokensRepo when the result
     * arrives, not at construction.
     */
    private val getMainHighLight: UseCaseExecutor<Unit, HighlightsStoryItem> =
        executorsFactory.create(
            getMainHighLightUseCase,
            {
                // Progress is hidden before the error is reported, so the spinner never outlives a
                // failed load.
                with(viewState) {
                    hideProgress()
                    this@HighlightsPresenter.onError(it)
                    errorLoadingHighlights()
                }
            },
            { _, deferred ->
                val highlightsStory = deferred.await()

                viewState.hideProgress()
                this.prepareHighlights(listOf(highlightsStory), tokensRepo.isLogin)
            })

    private val getHighlights: UseCaseExecutor<Unit, List<HighlightsStoryItem>> =
        executorsFactory.create(
            getHighlightsUseCase,
            {
                with(viewState) {
                    hideProgress()
                    this@HighlightsPresenter.onError(it)
                    errorLoadingHighlights()
                }
            },
            { _, deferred ->
                val highlightsList = deferred.await()

                viewState.hideProgress()
                this.prepareHighlights(highlightsList, tokensRepo.isLogin)
            })

    /**
     * Stories with no contents are dropped. For example, from three stories where one has empty
     * contents, two are shown. If all are empty, or the input is empty, onEmptyContent is called
     * instead.
     */
    private fun prepareHighlights(highlightsList: List<HighlightsStoryItem>, isLogin: Boolean) {
        val preparedHighlightsList = highlightsList.filter {
            it.contents.isNotEmpty()
        }

        if (preparedHighlightsList.isNotEmpty()) {
            viewState.showHighlights(preparedHighlightsList, isLogin)
        } else {
            viewState.onEmptyContent()
        }
    }

    /**
     * Failures go only to onError, with no progress or loading-error calls, because this request
     * never shows progress. Success changes nothing on the view.
     */
    private val changeViewedHighlightStatus: UseCaseExecutor<ChangeViewedHighlightStatusUseCase.Params, String> =
        executorsFactory.create(
            changeViewedHighlightStatusUseCase,
            ::onError,
            { _, deferred ->
                val static = deferred.await()

            })

    /**
     * isSplashScreen is fixed at construction, so a given presenter always takes the same branch.
     */
    fun getHighlights() {
        viewState.showProgress()
        if (isSplashScreen) getMainHighLight.execute() else getHighlights.execute()
    }

    /**
     * Unlike the load paths, login state comes from the caller rather than tokensRepo. When
     * isLogin is false nothing is sent.
     */
    fun pushViewedHighlightStatus(bannerId: String, isLogin: Boolean) {
        if (isLogin) changeViewedHighlightStatus.execute(ChangeViewedHighlightStatusUseCase.Params(bannerId))
    }
}
