/*
 * Moxy view contract that extends RefreshablePage with a page reload by URL, delivered once and
 * never replayed.
 */
package ru.velvovex.android.presentation.screens.help.online_chatting

import moxy.viewstate.strategy.alias.OneExecution

import ru.velvovex.android.presentation.common.base.refreshable.RefreshablePage

interface OnlineChattingView : RefreshablePage {

    @OneExecution
    fun refreshPage(
        url: String
    )
}
