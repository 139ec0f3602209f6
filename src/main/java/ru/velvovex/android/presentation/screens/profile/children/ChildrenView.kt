package ru.velvovex.android.presentation.screens.profile.children

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.velvovex.android.domain.model.profile.Child
import ru.velvovex.android.domain.model.profile.ProfileInfo
import ru.velvovex.android.presentation.common.base.refreshable.RefreshablePage

/**
 * Dialog commands are one-shot so a recreated view does not reopen them; the list is replayed
 * on reattach.
 */
interface ChildrenView: RefreshablePage {
    /**
     * Kept as the latest state, so a fresh view gets the last loaded list.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showChildren(children: List<Child>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showAddChildDialog(profileInfo: ProfileInfo)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showEditChildDialog(profileInfo: ProfileInfo, editedChild: Child)
}
