/*
 * A screen block for orders that carries its `StoryOrder` items through the `ScreenBlock`
 * contract, plus a separate list of `StoryOrderV2` orders.
 */
package ru.velvovex.android.domain.model

import ru.velvovex.android.data.retrofit.response.order_story.StoryOrderV2
import ru.velvovex.android.domain.model.order.StoryOrder

data class OrdersScreenBlock(
    override val blockId: Int,
    override val type: ScreenBlock.Type,
    override val name: String,
    override val priority: Int,
    override val background: BackgroundBlock?,
    override val fontColor: FontColorBlock?,
    override val action: Action?,
    @Transient override val items: List<StoryOrder> = emptyList(),
    val orders: List<StoryOrderV2> = emptyList(),
) : ScreenBlock<StoryOrder> {
    /**
     * Only `items` is replaced; `orders` and all other fields keep their values.
     */
    override fun copy(newItems: List<StoryOrder>) = this.copy(items = newItems)
}
