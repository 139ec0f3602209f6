/*
 * Records each command the presenter issues for the chooser screen and forwards it to every
 * attached view, so a view that attaches later can be brought up to date by replaying stored
 * commands. Every method follows the same order: build a command, pass it to
 * viewCommands.beforeApply so its strategy can queue it, stop if no view is attached, call each
 * view, then call afterApply so the strategy can remove commands meant to run once. The inner
 * command classes repeat the interface calls for replay and name the strategy each uses.
 */
package ru.velvovex.android.presentation.screens.location

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.velvovex.android.domain.model.City

open class `ChooseLocationView$$State` : MvpViewState<ChooseLocationView>(), ChooseLocationView {

    override fun notifyLocationUpdateFailed() {
        val command = NotifyLocationUpdateFailedCommand()
        // beforeApply has to run before the no-view check, so the command is queued even when
        // nothing is attached and can be replayed on attach.
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view ->
            view.notifyLocationUpdateFailed()
        }
        // Under OneExecutionStateStrategy this removes the command once it has been delivered, so
        // it is not shown again.
        viewCommands.afterApply(command)
    }

    override fun showCities(cities: List<City>) {
        // The command keeps this same list for replay, and a later showCities call replaces it in
        // the queue.
        val command = ShowCitiesCommand(cities)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view ->
            view.showCities(cities)
        }
        viewCommands.afterApply(command)
    }

    override fun showErrorNotSelectedCity() {
        val command = ShowErrorNotSelectedCityCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view ->
            view.showErrorNotSelectedCity()
        }
        viewCommands.afterApply(command)
    }

    override fun exit() {
        val command = ExitCommand()
        viewCommands.beforeApply(command)
        // SkipStrategy stores nothing, so returning here with no view attached means this exit is
        // lost.
        if (hasNotView()) return

        views.forEach { view ->
            view.exit()
        }
        viewCommands.afterApply(command)
    }

    override fun showLoading() {
        val command = ShowLoadingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view ->
            view.showLoading()
        }
        viewCommands.afterApply(command)
    }

    override fun hideLoading() {
        val command = HideLoadingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view ->
            view.hideLoading()
        }
        viewCommands.afterApply(command)
    }

    inner class NotifyLocationUpdateFailedCommand :
        ViewCommand<ChooseLocationView>("notifyLocationUpdateFailed", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChooseLocationView) {
            view.notifyLocationUpdateFailed()
        }
    }

    inner class ShowCitiesCommand(val cities: List<City>) :
        ViewCommand<ChooseLocationView>("showCities", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChooseLocationView) {
            view.showCities(cities)
        }
    }

    inner class ShowErrorNotSelectedCityCommand :
        ViewCommand<ChooseLocationView>("showErrorNotSelectedCity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChooseLocationView) {
            view.showErrorNotSelectedCity()
        }
    }

    inner class ExitCommand : ViewCommand<ChooseLocationView>("exit", SkipStrategy::class.java) {
        override fun apply(view: ChooseLocationView) {
            view.exit()
        }
    }

    /**
     * Both loading commands use the name loading, so AddToEndSingleTagStrategy keeps only the
     * newest of the pair.
     */
    inner class ShowLoadingCommand :
        ViewCommand<ChooseLocationView>("loading", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: ChooseLocationView) = view.showLoading()
    }

    inner class HideLoadingCommand :
        ViewCommand<ChooseLocationView>("loading", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: ChooseLocationView) = view.hideLoading()
    }
}
