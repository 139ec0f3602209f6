/*
 * Describes a product matched by a barcode scan, which can travel through a Parcel and become an
 * analytics item. writeToParcel and Creator.createFromParcel are a pair: both handle the fields in
 * the same order, with an int flag of 0 or 1 before each nullable nested object. Any change to one
 * side must be mirrored in the other.
 */
package ru.velvovex.android.domain.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import ru.velvovex.android.data.analytics.AnalyticService

data class BarcodeScanMatchingProduct(
    override val articul: String,
    val barcode: String,
    val brand: Brand?,
    val name: String,
    val preview: String?,
    val price: Price,
    val color: Product.Color?,
    val size: Size,
    override val breadCrumbs: List<Breadcrumb>?
) : AnalyticService.UsedAsAnalyticItem, Parcelable {
    override val articuls: List<String>
        get() = listOf(articul)

    /**
     * Builds one analytics item with the constant 1 after the chosen size, and the id and name of
     * the last breadcrumb, which are null when breadCrumbs is null or empty.
     */
    override fun toAnalyticItem(chosenSize: String?) = AnalyticService.Item(
        articul,
        name,
        brand?.name,
        color?.name,
        price,
        chosenSize,
        1,
        breadCrumbs?.lastOrNull()?.id,
        breadCrumbs?.lastOrNull()?.name
    )

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(articul)
        dest.writeString(barcode)
        // Writes 0 for a null brand, or 1 followed by the brand's own data; createFromParcel reads
        // this flag to decide whether a Brand follows.
        if (brand == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            brand.writeToParcel(dest, flags)
        }
        dest.writeString(name)
        dest.writeString(preview)
        price.writeToParcel(dest, flags)
        if (color == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            color.writeToParcel(dest, flags)
        }
        size.writeToParcel(dest, flags)
        if (breadCrumbs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count goes before the elements so the reader knows how many Breadcrumb records
            // to read; two crumbs write 1, 2, then two records.
            dest.writeInt(breadCrumbs.size)
            for (breadcrumb in breadCrumbs) {
                breadcrumb.writeToParcel(dest, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<BarcodeScanMatchingProduct> {
        override fun createFromParcel(parcel: Parcel): BarcodeScanMatchingProduct {
            val articul = parcel.readString()
            val barcode = parcel.readString()
            val brandNullHash = parcel.readInt()
            val brand: Brand? = if (brandNullHash == 0) null else Brand.CREATOR.createFromParcel(parcel)
            val name = parcel.readString()
            val preview = parcel.readString()
            val price = Price.CREATOR.createFromParcel(parcel)
            val colorNullHash = parcel.readInt()
            val color: Product.Color? = if (colorNullHash == 0) null else parcelableCreator<Product.Color>().createFromParcel(parcel)
            val size = parcelableCreator<Size>().createFromParcel(parcel)
            val breadCumbsNullHash = parcel.readInt()
            val breadCrumbs: ArrayList<Breadcrumb>? =
                if (breadCumbsNullHash == 0) null else {
                    val breadCrumbsSize = parcel.readInt()
                    ArrayList<Breadcrumb>(breadCrumbsSize).apply {
                        repeat(breadCrumbsSize) {
                            this.add(Breadcrumb.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            // The !! assertions throw NullPointerException if the parcel held a null articul,
            // barcode or name.
            return BarcodeScanMatchingProduct(articul!!, barcode!!, brand, name!!, preview, price, color, size, breadCrumbs)
        }

        override fun newArray(size: Int): Array<BarcodeScanMatchingProduct?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BarcodeScanMatchingProduct> = Creator()
    }
}
