package ru.velvovex.android.presentation.screens.profile.children

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.velvovex.android.domain.model.profile.Child
import ru.velvovex.android.domain.model.profile.ProfileInfo
import ru.velvovex.android.presentation.common.base.refreshable.RefreshablePage

/**
 * Dialog commands are one-shot so a recreated view does not reopen them; the list is not replayed
 * on reattach.
 */
interface ChildrenView: RefreshablePage {
    /**
     * Skipped when no view is attached, so a fresh view gets no list until the next load.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showChildren(children: List<Child>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showAddChildDialog(profileInfo: ProfileInfo)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showEditChildDialog(profileInfo: ProfileInfo, editedChild: Child)
}
