/*
 * Screen block whose items are brand categories; copy(newItems) delegates to the data-class copy,
 * so only the item list changes.
 */
package ru.velvovex.android.domain.model

data class BrandCategoriesScreenBlock(
    override val blockId: Int,
    override val type: ScreenBlock.Type,
    override val name: String,
    override val priority: Int,
    override val background: BackgroundBlock?,
    override val fontColor: FontColorBlock?,
    override val action: Action?,
    override val items: List<BrandCategory>
) : ScreenBlock<BrandCategory> {

    override fun copy(newItems: List<BrandCategory>): BrandCategoriesScreenBlock = copy(items = newItems)
}
