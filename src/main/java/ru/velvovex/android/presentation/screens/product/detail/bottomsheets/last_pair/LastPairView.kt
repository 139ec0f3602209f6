/*
 * View contract for the last-pair sheet. Because productAddedToBasket is AddToEndSingle, only its
 * latest call is kept for a view that attaches later.
 */
package ru.velvovex.android.presentation.screens.product.detail.bottomsheets.last_pair

import moxy.viewstate.strategy.alias.AddToEndSingle

import ru.velvovex.android.presentation.common.base.BaseView

interface LastPairView : BaseView {

    @AddToEndSingle
    fun productAddedToBasket()


}
