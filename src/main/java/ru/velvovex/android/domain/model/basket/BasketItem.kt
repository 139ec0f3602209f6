/*
 * BasketItem models one product line in the basket, with JSON field names mapped through Gson
 * annotations, and carries it between Android components through a hand-written Parcelable
 * implementation. The nested Color, DiscountInfoObject, Discount and ColorBasketV2 types each
 * write their own fields, and each type's CREATOR reads them back. Those reads must follow exactly
 * the same order as the writes, because a parcel holds no field names. Nullable objects and lists
 * are preceded by a 1/0 presence flag, and lists also by their element count. Computed properties
 * such as articuls, appliedDiscounts and chosenColor are derived from the deprecated colors list
 * matched against the item's own articul.
 */
package ru.velvovex.android.domain.model.basket

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

import com.google.gson.annotations.SerializedName

import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.domain.model.BaseColor
import ru.velvovex.android.domain.model.Brand
import ru.velvovex.android.domain.model.Breadcrumb
import ru.velvovex.android.domain.model.ItemCount
import ru.velvovex.android.domain.model.Price
import ru.velvovex.android.domain.model.Size
import ru.velvovex.android.domain.model.interfaces.BasketProduct
import ru.velvovex.android.domain.model.interfaces.InStoreProduct
import ru.velvovex.android.presentation.common.base.adapter.Identified

/**
 * The JSON key "title" fills name and "deliveryTime" fills deliveryTimeFromWarehouse. Both the
 * legacy colors list and the single ColorBasketV2 color are kept and parcelled, but only colors
 * feeds the color lookups below.
 */
data class BasketItem(
    override val articul: String,
    override val uuid: String,

    @SerializedName("title")
    override val name: String,
    val label: String,
    override val preview: String?,
    override val count: Int,
    override val chosenSize: String?,

    @SerializedName("brand")
    override val brand: Brand? = null,

    override val isChosenForOrder: Boolean,
    val isCountable: Boolean,

    override val price: Price,

    override val sizes: List<Size>?,
    @Deprecated("not actual in BasketV2")
    override val colors: List<Color>?,
    val color: ColorBasketV2?,

    override val isAvailableForOrder: BasketProduct.AvailabilityForOrder,
    val discounts: List<DiscountInfoObject>?,

    override val availableCountForOrder: Int,
    @SerializedName("deliveryTime")
    val deliveryTimeFromWarehouse: Int?,
    val fromWarehouse: Boolean,

    override val breadCrumbs: List<Breadcrumb>?,
    val chosenStoreId: String?
) : InStoreProduct<BasketItem.Color>, BasketProduct, Parcelable, AnalyticService.UsedAsAnalyticItem, Identified {

    /**
     * The comparator sorts entries equal to articul as true, which orders them before false, and
     * the sort is stable, so the rest keep their order. For example, with articul "B" and colors
     * A, B, C the result is B, A, C.
     */
    override val articuls: List<String>
        get() {
            // The item's own articul goes first
            val nullableArticuls = colors?.map { it.articul }
                ?.sortedWith(compareByDescending { it == articul })
            // A null or empty colors list falls back to a single-element list holding only this
            // item's articul, so the result is never empty.
            return if (nullableArticuls.isNullOrEmpty()) {
                listOf(articul)
            } else nullableArticuls

        }

    /**
     * The identity is the uuid, not the articul, so two lines for the same product still count as
     * distinct items.
     */
    override val identifier: Any
        get() = uuid

    /**
     * Null outer or inner lists contribute nothing. Each DiscountInfoObject's count and each
     * Discount's applyNumber, discountPercent and discountId are dropped. Two objects holding 2
     * and 1 discounts yield 3 entries in source order.
     */
    val appliedDiscounts: List<OrderInfo.DiscountsInfo>
        get() = discounts
            .orEmpty()
            .flatMap { it.discounts.orEmpty() }
            .map { OrderInfo.DiscountsInfo(it.discount, it.promotionId, it.promotionName) }

    override val itemCount: ItemCount get() {
        return ItemCount.asTotalCount(count)
    }

    /**
     * Returns null when colors is null or no entry's articul equals this item's articul.
     * chosenColor below uses the identical lookup.
     */
    val selectedColor: Color?
        get() = colors?.firstOrNull { it.articul == articul }

    override val chosenColor: Color?
        get() = colors?.firstOrNull { it.articul == articul }

    /**
     * Only the colour entry matching this item's articul is checked. A "multicolor" entry for a
     * different articul does not count, and a null colors list gives false.
     */
    override fun isMultiColor(): Boolean {
        return colors?.any {
            it.articul == articul && it.colorId == "multicolor"
        } ?: false
    }

    /**
     * Legacy colour variant. Its parcel layout is articul, colorId, name, hex, preview, the avail
     * flag, the size count, then each size in order.
     */
    data class Color(
        override val articul: String,
        override val colorId: String,

        @SerializedName("colorName")
        override val name: String?,
        override val hex: String?,
        override val preview: String,
        val avail: Boolean,
        val sizes: List<Size>
    ) : BaseColor, Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(articul)
                writeString(colorId)
                writeString(name)
                writeString(hex)
                writeString(preview)
                // Parcel has no boolean write here, so avail is stored as 1 or 0 and read back as
                // nonzero equals true.
                writeInt(if (avail) 1 else 0)
                // The count must precede the elements, because the reader repeats exactly that
                // many Size reads.
                writeInt(sizes.size)
                sizes.forEach { size ->
                    size.writeToParcel(this, flags)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Creator<Color> = object : Creator<Color> {
                // The non-null fields are read with !!, so the write side must never leave them
                // null. name and hex may come back null.
                override fun createFromParcel(parcel: Parcel): Color {
                    return with(parcel) {
                        Color(
                            articul = readString()!!,
                            colorId = readString()!!,
                            name = readString(),
                            hex = readString(),
                            preview = readString()!!,
                            avail = readInt() != 0,
                            sizes = mutableListOf<Size>().apply {
                                repeat(readInt()) {
                                    // The Size is obtained through parcelableCreator, which must
                                    // read the same bytes that size.writeToParcel wrote.
                                    add(parcelableCreator<Size>().createFromParcel(parcel))
                                }
                            }
                        )
                    }
                }

                // Gives a null-filled array of the requested length, as Creator requires.
                override fun newArray(size: Int): Array<Color?> {
                    return Array(size) { null }
                }
            }
        }
    }

    /**
     * Groups discounts under a count. Its layout is count, then a presence flag, then, if present,
     * the list size and each Discount.
     */
    data class DiscountInfoObject(
        val count: Int,
        val discounts: List<Discount>?
    ) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeInt(count)
                // Flag 1 with size 0 restores an empty list, while flag 0 restores null, so the
                // two cases stay distinct after a round trip.
                if (discounts != null) {
                    writeInt(1)
                    writeInt(discounts.size)
                    for (discount in discounts) {
                        discount.writeToParcel(this, flags)
                    }
                } else {
                    writeInt(0)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Creator<DiscountInfoObject> = object : Creator<DiscountInfoObject> {
                override fun createFromParcel(parcel: Parcel): DiscountInfoObject {
                    return with(parcel) {
                        DiscountInfoObject(
                            count = readInt(),
                            discounts = if (readInt() != 0) {
                                mutableListOf<Discount>().apply {
                                    repeat(readInt()) {
                                        add(Discount.CREATOR.createFromParcel(parcel))
                                    }
                                }
                            } else null
                        )
                    }
                }

                override fun newArray(size: Int): Array<DiscountInfoObject?> {
                    return Array(size) { null }
                }
            }
        }
    }

    /**
     * Fixed layout of applyNumber, promotionName, promotionId, discount, discountPercent and
     * discountId, with floats and strings interleaved. Both sides must keep this sequence.
     */
    data class Discount(
        val applyNumber: Float,
        val promotionName: String,
        val promotionId: String,
        val discount: Float,
        val discountPercent: Float,
        val discountId: String
    ) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeFloat(applyNumber)
                writeString(promotionName)
                writeString(promotionId)
                writeFloat(discount)
                writeFloat(discountPercent)
                writeString(discountId)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Creator<Discount> = object : Creator<Discount> {
                override fun createFromParcel(parcel: Parcel): Discount {
                    return with(parcel) {
                        Discount(
                            applyNumber = readFloat(),
                            promotionName = readString()!!,
                            promotionId = readString()!!,
                            discount = readFloat(),
                            discountPercent = readFloat(),
                            discountId = readString()!!
                        )
                    }
                }

                override fun newArray(size: Int): Array<Discount?> {
                    return Array(size) { null }
                }
            }
        }
    }

    /**
     * A non-null chosenSize argument overrides the stored size. The category id and name come from
     * the last breadcrumb and become empty strings when breadCrumbs is null or empty. The colour
     * name is taken from the legacy selectedColor, not from color.
     */
    override fun toAnalyticItem(chosenSize: String?): AnalyticService.Item {
        return AnalyticService.Item(
            articul,
            name,
            brand?.name,
            selectedColor?.name,
            price,
            chosenSize ?: this.chosenSize,
            count,
            breadCrumbs?.lastOrNull()?.id ?: "",
            breadCrumbs?.lastOrNull()?.name ?: ""
        )
    }


    /**
     * Write order here defines the parcel layout that CREATOR.createFromParcel reads. Any field
     * added, removed or reordered must change both places identically.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(articul)
            writeString(uuid)
            writeString(name)
            writeString(label)
            writeString(preview)
            writeInt(count)
            writeString(chosenSize)
            // Brand is nullable, so a 1/0 flag tells the reader whether brand bytes follow.
            if (brand != null) {
                writeInt(1)
                brand.writeToParcel(dest, flags)
            } else {
                writeInt(0)
            }
            writeInt(if (isChosenForOrder) 1 else 0)
            writeInt(if (isCountable) 1 else 0)
            // price is non-null, so it is written without a flag, and the reader calls
            // Price.CREATOR unconditionally.
            price.writeToParcel(dest, flags)
            if (sizes != null) {
                writeInt(1)
                writeInt(sizes.size)
                for (size in sizes) {
                    size.writeToParcel(dest, flags)
                }
            } else {
                writeInt(0)
            }
            // The legacy colors list and the ColorBasketV2 color are written separately, each with
            // its own flag.
            if (colors != null) {
                writeInt(1)
                writeInt(colors.size)
                for (color in colors) {
                    color.writeToParcel(dest, flags)
                }
            } else {
                writeInt(0)
            }
            if (color != null) {
                writeInt(1)
                color.writeToParcel(dest, flags)
            } else {
                writeInt(0)
            }
            // Written without a presence flag because the type is non-null. It is read back with
            // parcelableCreator.
            isAvailableForOrder.writeToParcel(dest, flags)
            if (discounts != null) {
                writeInt(1)
                writeInt(discounts.size)
                for (discount in discounts) {
                    discount.writeToParcel(dest, flags)
                }
            } else {
                writeInt(0)
            }
            writeInt(availableCountForOrder)
            // For example, a delivery time of 3 is written as 1 then 3, while null is written as
            // just 0, so the reader consumes a second int only after seeing 1.
            if (deliveryTimeFromWarehouse != null) {
                writeInt(1)
                writeInt(deliveryTimeFromWarehouse)
            } else {
                writeInt(0)
            }
            // The warehouse flag is written as 1/0 and restored as nonzero equals true.
            writeInt(if (fromWarehouse) 1 else 0)
            if (breadCrumbs != null) {
                writeInt(1)
                writeInt(breadCrumbs.size)
                for (breadcrumb in breadCrumbs) {
                    breadcrumb.writeToParcel(dest, flags)
                }
            } else {
                writeInt(0)
            }
            // Written last, with writeString handling null directly, so it needs no separate flag.
            writeString(chosenStoreId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Single colour description whose three strings are all non-null. They are written and read in
     * the order colorId, colorName, hex.
     */
    data class ColorBasketV2(
        val colorId: String,
        val colorName: String,
        val hex: String
    ) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(colorId)
                writeString(colorName)
                writeString(hex)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Creator<ColorBasketV2> = object : Creator<ColorBasketV2> {
                override fun createFromParcel(parcel: Parcel): ColorBasketV2 {
                    return with(parcel) {
                        ColorBasketV2(
                            colorId = readString()!!,
                            colorName = readString()!!,
                            hex = readString()!!
                        )
                    }
                }

                override fun newArray(size: Int): Array<ColorBasketV2?> {
                    return Array(size) { null }
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Creator<BasketItem> = object : Creator<BasketItem> {
            // Named arguments are evaluated in the order written, so this list must mirror the
            // sequence in writeToParcel above.
            override fun createFromParcel(parcel: Parcel): BasketItem {
                return with(parcel) {
                    BasketItem(
                        articul = readString()!!,
                        uuid = readString()!!,
                        name = readString()!!,
                        label = readString()!!,
                        preview = readString(),
                        count = readInt(),
                        chosenSize = readString(),
                        brand = if (readInt() != 0)
                            Brand.CREATOR.createFromParcel(parcel) else null,
                        isChosenForOrder = readInt() != 0,
                        isCountable = readInt() != 0,
                        price = Price.CREATOR.createFromParcel(parcel),
                        sizes = if (readInt() != 0) {
                            mutableListOf<Size>().apply {
                                repeat(readInt()) {
                                    add(parcelableCreator<Size>().createFromParcel(parcel))
                                }
                            }
                        } else null,
                        colors = if (readInt() != 0) {
                            mutableListOf<Color>().apply {
                                repeat(readInt()) {
                                    add(Color.CREATOR.createFromParcel(parcel))
                                }
                            }
                        } else null,
                        color = if (readInt() != 0) ColorBasketV2.CREATOR.createFromParcel(parcel)
                        else null,
                        isAvailableForOrder = parcelableCreator<BasketProduct.AvailabilityForOrder>()
                            .createFromParcel(parcel),
                        discounts = if (readInt() != 0) {
                            mutableListOf<DiscountInfoObject>().apply {
                                repeat(readInt()) {
                                    add(DiscountInfoObject.CREATOR.createFromParcel(parcel))
                                }
                            }
                        } else null,
                        availableCountForOrder = readInt(),
                        deliveryTimeFromWarehouse = if (readInt() != 0) readInt() else null,
                        fromWarehouse = readInt() != 0,
                        breadCrumbs = if (readInt() != 0) {
                            mutableListOf<Breadcrumb>().apply {
                                repeat(readInt()) {
                                    add(Breadcrumb.CREATOR.createFromParcel(parcel))
                                }
                            }
                        } else null,
                        chosenStoreId = readString()
                    )
                }
            }

            // Gives a null-filled array of the requested length for the framework to fill.
            override fun newArray(size: Int): Array<BasketItem?> {
                return Array(size) { null }
            }
        }
    }
}
