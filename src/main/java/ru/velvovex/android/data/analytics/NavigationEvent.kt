/*
 * Screen-view event whose action is always "show_screen", with the screen name taken from
 * reportName.
 */
package ru.velvovex.android.data.analytics

import ru.velvovex.android.presentation.common.base.routing.ReportableScreen

class NavigationEvent(screen: ReportableScreen) : ScreenEvent {
    override val action: String = "show_screen"
    /**
     * Read once at construction and stored as a plain string.
     */
    override val screen: String = screen.reportName
}
