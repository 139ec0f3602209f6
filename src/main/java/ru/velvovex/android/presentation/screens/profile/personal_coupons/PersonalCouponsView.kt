/*
 * Declares the Moxy view contract for the personal coupons screen, which shows either a coupon
 * list or an empty notice.
 */
package ru.velvovex.android.presentation.screens.profile.personal_coupons

import moxy.viewstate.strategy.alias.AddToEnd

import ru.velvovex.android.domain.model.profile.coupons.PersonalCoupon
import ru.velvovex.android.presentation.common.base.refreshable.RefreshablePage

interface PersonalCouponsView : RefreshablePage {
    @AddToEnd
    fun showCoupons(coupons: List<PersonalCoupon>)

    @AddToEnd
    fun showEmptyNotification()
}
