/*
 * Groups the basket navigation pieces. It has a marker type for basket list items that carry an
 * id, and a router screen. Each getFragment call on that screen builds a new BasketV2Fragment. The
 * screen also reports itself under a fixed name, which AnalyticService.reportNavigation uses as
 * the screen name for analytics.
 */
package ru.velvovex.android

import androidx.fragment.app.Fragment
import ru.velvovex.android.presentation.common.base.adapter.Identified
import ru.velvovex.android.presentation.common.base.routing.ReportableScreen
import ru.velvovex.android.presentation.screens.basket_v2.BasketV2Fragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

object BasketFeature {

    /**
     * Marker interface for basket list items that carry an id.
     */
    interface DynamicBasketItem : Identified

    /**
     * Navigator screen that opens [BasketV2Fragment].
     * */
    object BasketScreen : SupportAppScreen(), ReportableScreen {
        private const val REPORT_NAME = "basket"

        override val reportName: String
            get() = REPORT_NAME

        override fun getFragment(): Fragment {
            return BasketV2Fragment()
        }
    }
}
