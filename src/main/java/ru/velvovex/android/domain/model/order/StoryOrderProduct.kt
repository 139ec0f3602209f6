/*
 * Holds one product line of a stored order as a parcelable value that satisfies BasicProduct, and
 * turns its raw status code into display data. The status string drives isNotFound, the localized
 * label from getStatusStr and the color resource from getStatusColor, each of which matches the
 * same codes on its own. The count field feeds itemCount.
 */
package ru.velvovex.android.domain.model.order

import android.content.Context
import android.os.Parcelable
import androidx.annotation.ColorRes
import kotlinx.parcelize.Parcelize
import ru.velvovex.android.R
import ru.velvovex.android.domain.model.Brand
import ru.velvovex.android.domain.model.ItemCount
import ru.velvovex.android.domain.model.Price
import ru.velvovex.android.domain.model.basket.DeliveryMethod
import ru.velvovex.android.domain.model.basket.OrderInfo
import ru.velvovex.android.domain.model.interfaces.BasicProduct

@Parcelize
data class StoryOrderProduct(
    override val articul: String,
    override val brand: Brand?,
    override val name: String,
    override val preview: String?,

    override val price: Price,

    val status: String,
    val count: Int,

    val colorName: String?,
    val hexColor: String?,
    val chosenSize: String?,

    val appliedDiscounts: List<OrderInfo.DiscountsInfo>
) : BasicProduct, Parcelable {

    /**
     * Exposes the stored count as a total through ItemCount.asTotalCount.
     */
    override val itemCount: ItemCount
        get() = ItemCount.asTotalCount(count)

    /**
     * Lowercases first, so "Z" also counts as not found, while the two status methods match codes
     * case-sensitively.
     */
    val isNotFound: Boolean
        get() = status.lowercase() == "z"

    // Localized label for the status code; some codes depend on the delivery type.
    fun getStatusStr(context: Context, deliveryType: DeliveryMethod.Type) = when (status) {
        "a" -> context.getString(R.string.story_order_product_status_a)
        "b" -> context.getString(R.string.story_order_product_status_b)
        "cc" -> context.getString(R.string.story_order_product_status_cc)
        "f" -> context.getString(R.string.story_order_product_status_f)
        "l" -> context.getString(R.string.story_order_product_status_l)
        "m" -> context.getString(R.string.story_order_product_status_m)
        "n" -> context.getString(R.string.story_order_product_status_n)
        "o" -> context.getString(R.string.story_order_product_status_o)
        "q" -> context.getString(R.string.story_order_product_status_q)
        "r" -> when (deliveryType) {
            // This inner when is an expression, so it must cover every DeliveryMethod.Type; adding
            // a type needs a branch here and in the "ic" case.
            DeliveryMethod.Type.COURIER,
            DeliveryMethod.Type.TO_PARCEL_OFFICE -> context.getString(R.string.story_order_product_status_r_e_e1)
            DeliveryMethod.Type.PICKUP_POINT -> context.getString(R.string.story_order_product_status_r_s)
            DeliveryMethod.Type.POST_OFFICE -> context.getString(R.string.story_order_product_status_r_u)
        }
        "s" -> context.getString(R.string.story_order_product_status_s)
        "t" -> context.getString(R.string.story_order_product_status_t)
        "u" -> context.getString(R.string.story_order_product_status_u)
        "v" -> context.getString(R.string.story_order_product_status_v)
        "w" -> context.getString(R.string.story_order_product_status_w)
        "z" -> context.getString(R.string.story_order_product_status_z)
        "ic" -> when (deliveryType) {
            DeliveryMethod.Type.COURIER,
            DeliveryMethod.Type.TO_PARCEL_OFFICE -> context.getString(R.string.story_order_product_status_ic_e_e1)
            // Pickup points get an empty label for "ic", the same result as an unknown code.
            DeliveryMethod.Type.PICKUP_POINT -> ""
            DeliveryMethod.Type.POST_OFFICE -> context.getString(R.string.story_order_product_status_ic_u)
        }
        else -> ""
    }

    /**
     * Returns a color resource id, not a resolved color value.
     */
    @ColorRes
    fun getStatusColor(): Int {
        // Any code not listed, including "a" and "r", falls back to the new-order color.
        return when (status) {
            "b",
            "cc",
            "u" -> R.color.story_order_status_canceled

            "l",
            "t" -> R.color.story_order_status_not_gathered

            "z" -> R.color.story_order_status_not_found

            else -> R.color.story_order_status_new
        }
    }
}
