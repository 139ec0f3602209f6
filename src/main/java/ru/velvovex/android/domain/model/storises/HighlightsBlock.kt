/*
 * A highlights screen block holding display settings, a priority and a list of HighlightsItem
 * entries, exposed through ScreenBlock so generic code can replace its items.
 */
package ru.velvovex.android.domain.model.storises

import ru.velvovex.android.domain.model.BackgroundBlock
import ru.velvovex.android.domain.model.FontColorBlock
import ru.velvovex.android.domain.model.ScreenBlock

data class HighlightsBlock(
    override val background: BackgroundBlock?,
    override val blockId: Int,
    override val fontColor: FontColorBlock?,
    override val items: List<HighlightsItem>,
    override val name: String,
    override val priority: Int,
    override val type: ScreenBlock.Type,
    override val action: ru.velvovex.android.domain.model.Action?
) : ScreenBlock<HighlightsItem> {

    /**
     * The named argument items resolves to the generated data-class copy, not this override, so
     * only the list changes.
     */
    override fun copy(newHighlightsItems: List<HighlightsItem>): ScreenBlock<HighlightsItem> = this.copy(items = newHighlightsItems)
}
