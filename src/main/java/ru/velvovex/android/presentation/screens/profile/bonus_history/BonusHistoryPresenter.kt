/*
 * Loads the bonus history for a date range through GetBonusHistoryUseCase, caches the result and
 * pushes it to BonusHistoryView together with the toggle position it belongs to. A refresh, or an
 * explicit call with new bounds, runs the same executor, and its callbacks handle progress and
 * errors. Toggle changes only filter the cached list and never reload.
 */
package ru.velvovex.android.presentation.screens.profile.bonus_history

import org.threeten.bp.LocalDateTime
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.model.profile.bonuses.BonusHistory
import ru.velvovex.android.domain.usecases.profile.GetBonusHistoryUseCase
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.refreshable.RefreshablePresenter
import ru.velvovex.android.presentation.common.base.routing.IRouter
import ru.velvovex.android.presentation.common.extension.dateNow
import ru.velvovex.android.presentation.components.sliding_toggle_switch.SlidingToggle3SwitchView

class BonusHistoryPresenter(
        getBonusHistoryUseCase: GetBonusHistoryUseCase,
        router: IRouter,
        errorHandler: ErrorHandler,
        factoryProvider: UseCaseExecutorsFactoryProvider
): RefreshablePresenter<BonusHistoryView>(router, factoryProvider, errorHandler) {

    /**
     * Last loaded list. It stays null until the first successful load and is read by both
     * configureUpdate and getBonusStories.
     */
    private var bonuses: List<BonusHistory>? = null
    /**
     * Range reused by every reload until getBonusHistory gets new bounds. It starts three months
     * before construction.
     */
    private var beginDateOriginal: LocalDateTime = dateNow.minusMonths(3)
    private var endDateOriginal: LocalDateTime = dateNow

    /**
     * On failure, progress is hidden and an error is shown. On success, the list replaces the
     * cache and is shown unfiltered at the left position, whatever position the toggle had.
     */
    private val getBonusHistory = executorsFactory.create(getBonusHistoryUseCase, { getViewState().hideProgress(); getViewState().showErr() },{ _, deferred ->
        this.bonuses = deferred.await()
        getViewState().hideProgress()
        bonuses?.let {
            getViewState().showBonusHistory(it, SlidingToggle3SwitchView.Switch3Position.LEFT_SELECTED)
        }
    })

    /**
     * The spinner appears only when nothing is cached, so a refresh keeps the existing rows on
     * screen.
     */
    override fun configureUpdate(): () -> Unit = {

        if (bonuses.isNullOrEmpty()) {
            getViewState().showProgress()
        }
        toCancelInitialRequest()
        getBonusHistory()
    }

    override val updateMode = RefreshablePresenter.UpdateMode.ON_FIRST_VIEW_ATTACH

    fun getBonusHistory(beginDateOriginal: LocalDateTime = dateNow.minusMonths(3), endDateOriginal: LocalDateTime = dateNow) {
        this.beginDateOriginal = beginDateOriginal
        this.endDateOriginal = endDateOriginal

        getBonusHistory()
    }

    private fun getBonusHistory() = getBonusHistory.execute(GetBonusHistoryUseCase.Params(beginDateOriginal, endDateOriginal))

    /**
     * Filters the cache by sign. For amounts 100, -30 and 0, middle shows -30, right shows 100 and
     * 0, and left shows all three. Before any load, middle and right show an empty list and left
     * shows nothing.
     */
    fun getBonusStories(position: SlidingToggle3SwitchView.Switch3Position) {
        when(position)
        {
            SlidingToggle3SwitchView.Switch3Position.LEFT_SELECTED -> {
                bonuses?.let {
                    getViewState().showBonusHistory(it, SlidingToggle3SwitchView.Switch3Position.LEFT_SELECTED)
                }
            }
            SlidingToggle3SwitchView.Switch3Position.MIDDLE_SELECTED -> {
                bonuses?.let {
                    val withdrawalPoints = it.filter { it.bonusChangeTotal < 0 }
                    getViewState().showBonusHistory(withdrawalPoints, SlidingToggle3SwitchView.Switch3Position.MIDDLE_SELECTED)
                } ?: run {
                    getViewState().showBonusHistory(listOf(), SlidingToggle3SwitchView.Switch3Position.MIDDLE_SELECTED)
                }
            }
            SlidingToggle3SwitchView.Switch3Position.RIGHT_SELECTED -> {
                bonuses?.let {
                    val accruedPoints = it.filterNot { it.bonusChangeTotal < 0 }
                    getViewState().showBonusHistory(accruedPoints, SlidingToggle3SwitchView.Switch3Position.RIGHT_SELECTED)
                } ?: run {
                    getViewState().showBonusHistory(listOf(), SlidingToggle3SwitchView.Switch3Position.RIGHT_SELECTED)
                }
            }
            else -> {}
        }
    }
}
