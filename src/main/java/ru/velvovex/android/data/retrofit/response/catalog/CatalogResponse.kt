/*
 * Carries one page of catalog results (products, filters, sorts and an optional category) plus
 * paging counters, and flattens it into a Parcel by hand. The outer writeToParcel writes the four
 * counters and then hands off to Data, which writes each list as a count followed by its items and
 * puts a 0/1 presence flag before the category. The CREATOR objects read that exact sequence back,
 * so writers and readers must change together.
 */
package ru.velvovex.android.data.retrofit.response.catalog

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import ru.velvovex.android.data.retrofit.response.PaginationResponse
import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.domain.model.Sort

data class CatalogResponse(
    override val page: Int,
    override val size: Int,
    override val totalCount: Int,
    override val totalPages: Int,
    val data: Data,
) : PaginationResponse, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CatalogResponse> = object : Parcelable.Creator<CatalogResponse> {
            override fun createFromParcel(parcel: Parcel) = CatalogResponse(
                page = parcel.readInt(),
                size = parcel.readInt(),
                totalCount = parcel.readInt(),
                totalPages = parcel.readInt(),
                data = Data.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<CatalogResponse>(size)
        }
    }

    data class Data(
        val products: List<ProductSmall>,
        val filters: CatalogResponseFilters,
        val sorts: List<Sort>,
        val category: CatalogCategoryResponse?,
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Data> = object : Parcelable.Creator<Data> {
                override fun createFromParcel(parcel: Parcel): Data {
                    // List(n) runs the lambda n times in order, so the count written first decides
                    // how many ProductSmall records are read; a count of 0 gives an empty list and
                    // reads nothing more.
                    val products = List(parcel.readInt()) {
                        ProductSmall.CREATOR.createFromParcel(parcel)
                    }
                    val filters = CatalogResponseFilters.CREATOR.createFromParcel(parcel)
                    val sorts = List(parcel.readInt()) {
                        // Sort's creator is found through parcelableCreator from the reified type,
                        // unlike the other nested types, which are read through their own CREATOR
                        // field.
                        parcelableCreator<Sort>().createFromParcel(parcel)
                    }
                    // A flag of 0 means no category was written and nothing more is read; any
                    // other value reads a CatalogCategoryResponse.
                    val category =
                        if (parcel.readInt() == 0) null
                        else CatalogCategoryResponse.CREATOR.createFromParcel(parcel)

                    return Data(products, filters, sorts, category)
                }

                override fun newArray(size: Int) = arrayOfNulls<Data>(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(products.size)
            products.forEach { it.writeToParcel(dest, flags) }
            filters.writeToParcel(dest, flags)
            dest.writeInt(sorts.size)
            sorts.forEach { it.writeToParcel(dest, flags) }

            // The flag lets the reader know whether a category follows, for example 0 for null, or
            // 1 followed by five strings.
            if (category == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                category.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The counters go first because createFromParcel reads them in exactly this order before
        // Data.
        dest.writeInt(page)
        dest.writeInt(size)
        dest.writeInt(totalCount)
        dest.writeInt(totalPages)
        data.writeToParcel(dest, flags)
    }
}
