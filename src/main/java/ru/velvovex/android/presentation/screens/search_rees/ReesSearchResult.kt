/*
 * Holds one search response (categories, products, total count and filters) and writes it into an
 * Android Parcel by hand. writeToParcel emits each list as a count followed by its elements, then
 * the total, then the filters. CREATOR.createFromParcel reads the same fields back in exactly that
 * order, so a change to either side must be mirrored in the other or every later field is misread.
 */
package ru.velvovex.android.presentation.screens.search_rees

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.domain.model.recomendations.SearchCategory
import ru.velvovex.android.domain.usecases.recommends.REESMediator

data class ReesSearchResult(
        val categories: List<SearchCategory>,
        val products: List<ProductSmall>,
        val productsTotal: Int,
        val filters: REESMediator.SearchResponse.Filters
) : Parcelable {
    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count tells the reader how many elements follow; an empty list writes only 0.
        out.writeInt(categories.size)
        for (el in categories) {
            el.writeToParcel(out, flags)
        }
        out.writeInt(products.size)
        for (el in products) {
            el.writeToParcel(out, flags)
        }
        // The total is written separately from products.size, so it can differ from the number of
        // products actually carried.
        out.writeInt(productsTotal);
        filters.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<ReesSearchResult> {
        override fun createFromParcel(parcel: Parcel): ReesSearchResult {
            val sizeCategories = parcel.readInt();
            // The stored count is used as the initial capacity; a negative count makes ArrayList
            // throw IllegalArgumentException.
            val categories = ArrayList<SearchCategory>(sizeCategories);
            for (i in 0 until sizeCategories) {
                // Each element read consumes its bytes from the parcel in sequence, so elements
                // come back in their written order.
                categories.add(parcelableCreator<SearchCategory>().createFromParcel(parcel))
            }
            val sizeProducts = parcel.readInt();
            val products = ArrayList<ProductSmall>(sizeProducts);
            for (i in 0 until sizeProducts) {
                products.add(ProductSmall.CREATOR.createFromParcel(parcel))
            }
            val productsTotal = parcel.readInt();
            // Filters are read last because they were written last.
            val filters = REESMediator.SearchResponse.Filters.CREATOR.createFromParcel(parcel)

            return ReesSearchResult(categories, products, productsTotal, filters)
        }

        override fun newArray(size: Int): Array<ReesSearchResult?> {
            return arrayOfNulls(size)
        }
    }
}
