/*
 * Screen block of category Items, each holding a banner id, name, image, priority and an optional
 * action; copy(newItems) replaces only the item list and keeps the block's other fields.
 */
package ru.velvovex.android.domain.model

data class CategoriesScreenBlock(
    override val blockId: Int,
    override val type: ScreenBlock.Type,
    override val name: String,
    override val priority: Int,
    override val background: BackgroundBlock?,
    override val fontColor: FontColorBlock?,
    override val action: Action?,
    override val items: List<Item>
) : ScreenBlock<CategoriesScreenBlock.Item> {

    override fun copy(newItems: List<Item>): CategoriesScreenBlock =
        copy(items = newItems)

    data class Item(
        val bannerId: String,
        val name: String,
        val image: String,
        val priority: Int,
        val action: Action?
    )
}
