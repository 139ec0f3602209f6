/*
 * A screen block whose items are ProductSmall entries, plus an optional recommendationCode.
 * copy(newItems) returns the same block with only its items replaced, using the data class copy.
 */
package ru.velvovex.android.domain.model

data class ProductsScreenBlock(
    override val blockId: Int,
    override val type: ScreenBlock.Type,
    override val name: String,
    override val priority: Int,
    override val background: BackgroundBlock?,
    override val fontColor: FontColorBlock?,
    override val action: Action?,
    val recommendationCode: String?,
    override val items: List<ProductSmall>
) : ScreenBlock<ProductSmall> {
    override fun copy(newItems: List<ProductSmall>) = this.copy(items = newItems)
}
