/*
 * Holds a product shown alongside a review, implementing InStoreProduct with review-specific
 * colors and made Parcelable by Parcelize so it can travel in a Bundle.
 */
package ru.velvovex.android.domain.model

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.velvovex.android.domain.model.interfaces.InStoreProduct

@Parcelize
data class ReviewProduct(
    override val articul: String,
    override val brand: Brand?,
    override val name: String,
    override val preview: String?,
    override val price: Price,
    override val sizes: List<Size>,
    override val colors: List<Review.ProductColor>
) : InStoreProduct<Review.ProductColor>, Parcelable {

    /**
     * Skipped when parcelling and always initialised to ItemCount.no, so every instance, including
     * unparcelled ones, reports no items.
     */
    @IgnoredOnParcel
    override val itemCount: ItemCount = ItemCount.no

}
