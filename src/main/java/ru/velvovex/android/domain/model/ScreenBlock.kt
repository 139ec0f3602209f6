/*
 * Describes a generic screen block with an id, a kind, a priority, optional styling and action,
 * and a typed list of items. Implementations provide copy to rebuild a block with new items, and
 * the nested Type enum maps JSON strings to block kinds through Gson.
 */
package ru.velvovex.android.domain.model

import com.google.gson.annotations.SerializedName

interface ScreenBlock<TItem> {

    val blockId: Int
    val name: String

    val type: Type
    val priority: Int

    val fontColor: FontColorBlock?
    val background: BackgroundBlock?
    val action: Action?

    val items: List<TItem>

    /**
     * Returns a block carrying newItems, so callers can swap the item list without knowing the
     * concrete implementation.
     */
    fun copy(newItems: List<TItem>): ScreenBlock<TItem>

    /**
     * Each constant keeps its JSON name both in SerializedName for Gson and in value for code that
     * needs the string, so the two must stay equal.
     */
    enum class Type(val value: String) {
        @SerializedName("products")
        PRODUCTS("products"),

        @SerializedName("products_hot")
        PRODUCTS_HOT("products_hot"),

        @SerializedName("categories")
        CATEGORIES("categories"),

        @SerializedName("slider")
        SLIDER("slider"),

        @SerializedName("brands")
        BRANDS("brands"),

        @SerializedName("additional_infos")
        ADDITIONAL_INFOS("additional_infos"),

        @SerializedName("finds")
        FINDS("finds"),

        @SerializedName("orders")
        ORDERS("orders"),

        @SerializedName("highlights")
        HIGHLIGHT("highlights")
    }
}
