/*
 * Holds a screen block whose items are banners; copy(newItems) replaces only the item list and
 * keeps every other field.
 */
package ru.velvovex.android.domain.model

data class BannersScreenBlock(
    override val blockId: Int,
    override val type: ScreenBlock.Type,
    override val name: String,
    override val priority: Int,
    override val background: BackgroundBlock?,
    override val fontColor: FontColorBlock?,
    override val action: Action?,
    override val items: List<Banner>
) : ScreenBlock<Banner> {
    override fun copy(newItems: List<Banner>) = copy(items = newItems)
}
