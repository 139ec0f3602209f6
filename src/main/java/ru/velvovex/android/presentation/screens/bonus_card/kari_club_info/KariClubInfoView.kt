/*
 * Declares the calls the Kari Club info screen accepts. The AddToEnd calls are kept and replayed
 * to reattached views, while hideOnError reaches a view a single time.
 */
package ru.velvovex.android.presentation.screens.bonus_card.kari_club_info

import moxy.viewstate.strategy.alias.AddToEnd
import moxy.viewstate.strategy.alias.OneExecution
import ru.velvovex.android.data.retrofit.response.kari_club_info.KariClubInfoBannersResponse
import ru.velvovex.android.domain.model.profile.KariClub
import ru.velvovex.android.presentation.common.base.BaseView

interface KariClubInfoView : BaseView {
    @AddToEnd
    fun showBonusCard(kariClub: KariClub)
    @AddToEnd
    fun hideShimmerBanner()
    @OneExecution
    fun hideOnError()
    @AddToEnd
    fun showKariClubBanners(banners: List<KariClubInfoBannersResponse>)
}
