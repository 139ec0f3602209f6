/*
 * Records every KariClubInfoView call as a Moxy command, so views that attach later still receive
 * it. Each method follows the same order: it wraps its arguments in a command, passes it to
 * viewCommands.beforeApply, forwards the call to every attached view if there is one, and then
 * calls afterApply. The three AddToEndStrategy commands stay queued for views that reattach. The
 * hideOnError command uses OneExecutionStateStrategy and is dropped once delivered.
 */
package ru.velvovex.android.presentation.screens.bonus_card.kari_club_info

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.velvovex.android.data.retrofit.response.kari_club_info.KariClubInfoBannersResponse
import ru.velvovex.android.domain.model.profile.KariClub

class `KariClubInfoView$$State` : MvpViewState<KariClubInfoView>(), KariClubInfoView {
    inner class ShowBonusCardCommand(val kariClub: KariClub) :
        ViewCommand<KariClubInfoView>("showBonusCard", AddToEndStrategy::class.java) {
        override fun apply(view: KariClubInfoView) {
            view.showBonusCard(kariClub)
        }
    }

    override fun showBonusCard(kariClub: KariClub) {
        val command = ShowBonusCardCommand(kariClub)
        // beforeApply runs before the view check, so the command is queued by its strategy even
        // while no view is attached.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            // With no view attached, afterApply is skipped. Under OneExecutionStateStrategy,
            // afterApply is the step that removes the command, so hideOnError stays queued until a
            // view actually receives it.
            return
        }

        views.forEach { it.showBonusCard(kariClub) }

        viewCommands.afterApply(command)
    }

    inner class HideShimmerBannerCommand :
        ViewCommand<KariClubInfoView>("hideShimmerBanner", AddToEndStrategy::class.java) {
        override fun apply(view: KariClubInfoView) {
            view.hideShimmerBanner()
        }
    }

    override fun hideShimmerBanner() {
        val command = HideShimmerBannerCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.hideShimmerBanner() }

        viewCommands.afterApply(command)
    }

    inner class HideOnErrorCommand :
        ViewCommand<KariClubInfoView>("hideOnError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: KariClubInfoView) {
            view.hideOnError()
        }
    }

    override fun hideOnError() {
        val command = HideOnErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.hideOnError() }

        viewCommands.afterApply(command)
    }

    inner class ShowKariClubBannersCommand(val banners: List<KariClubInfoBannersResponse>) :
        ViewCommand<KariClubInfoView>("showKariClubBanners", AddToEndStrategy::class.java) {
        override fun apply(view: KariClubInfoView) {
            view.showKariClubBanners(banners)
        }
    }

    override fun showKariClubBanners(banners: List<KariClubInfoBannersResponse>) {
        val command = ShowKariClubBannersCommand(banners)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showKariClubBanners(banners) }

        viewCommands.afterApply(command)
    }
}
