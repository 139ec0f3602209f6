/*
 * OrderInfo holds one basket's computed totals, delivery timing, bonuses, discounts, promocode
 * results and personal coupon matches, filled by Gson and passed between Android components as a
 * Parcelable. Through OrderInfoComposite it presents itself as a single order: at most one hash,
 * no multiple orders, and null lists exposed as empty ones. writeToParcel and
 * CREATOR.createFromParcel must handle fields in exactly the same order, with a 0/1 flag before
 * each nullable value and a size before each list. getSortedCoupons joins the two coupon lists
 * into display states with applied coupons first.
 */
package ru.velvovex.android.domain.model.basket

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ru.velvovex.android.domain.model.profile.coupons.Coupon
import ru.velvovex.android.domain.model.profile.coupons.CouponState
import ru.velvovex.android.domain.network.order.OrderInfoComposite

data class OrderInfo(
    override val totalSum: Float,
    override val totalSumWithoutDiscounts: Float,
    override val totalDiscountSum: Float?,
    @SerializedName("duration")
    override val daysBeforeDelivery: Int?,
    override val timeOfIncreasingDuration: String?,
    override val deliveryPrice: Float,
    val bonuses: Bonus?,
    @SerializedName("discountsData")
    private val discounts: List<DiscountsInfo>?,
    val promocodesMessages: List<PromocodeInfo>?,
    val hash: String? = null,
    val notEnoughSum: Boolean?,
    val matchedPersonalCoupons: List<Coupon>?,
    val personalCouponMessages: List<Coupon>?,
): Parcelable, OrderInfoComposite {

    /**
     * Always false, because this type describes one order only.
     */
    override val hasMultipleOrders = false

    /**
     * Needs both a non-blank hash and a positive total; for example hash "abc" with totalSum 0f
     * gives false, as does totalSum 10f with a null or blank hash.
     */
    override val creationIsAvailable: Boolean
        get() = !hash.isNullOrBlank() && totalSum > 0

    /**
     * Has zero or one element, depending on whether hash is null.
     */
    override val hashes: List<String>
        get() = listOfNotNull(hash)

    /**
     * A missing discountsData array is exposed as an empty list, so callers never see null.
     */
    override val discountsInfo: List<OrderInfo.DiscountsInfo>
        get() = discounts ?: emptyList()

    override val promocodes: List<OrderInfo.PromocodeInfo>
        get() = promocodesMessages ?: emptyList()

    /**
     * Falls back to 0f when the bonus block is absent.
     */
    override val totalBonuses: Float
        get() = bonuses?.bonusesForCart ?: 0f


    // Matched coupons that also appear in the personal coupon messages are marked and listed first.
    fun getSortedCoupons(): List<CouponState>  {
        // Each matched coupon starts as not applied with an empty status; a personal message with
        // the same coupon value marks it applied and copies its status.
        val coupons: MutableList<CouponState> = mutableListOf()

        matchedPersonalCoupons?.forEach { coupon ->
            val couponState = CouponState(coupon, false, "")
            coupons.add(couponState)

            // If several messages match one coupon, the last match's status is kept.
            personalCouponMessages?.forEach { message ->
                if(couponState.coupon.coupon == message.coupon) {
                    couponState.state = true
                    couponState.status = message.status
                }
            }
        }

        // sortedBy is stable and puts false before true, and reversed then puts true first while
        // also reversing order within each group; for A(false), B(true), C(false) the sort gives
        // A, C, B and the result is B, C, A.
        return coupons.sortedBy {  it.state }.reversed()
    }

    data class DiscountsInfo(
        val discount: Float,
        val promotionId: String?,
        val promotionName: String
    ): Parcelable {
        /**
         * Reads fields in the order writeToParcel writes them; promotionId may be null, while
         * promotionName is forced non-null and throws if the parcel holds null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readFloat(),
            parcel.readString(),
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeFloat(discount)
            parcel.writeString(promotionId)
            parcel.writeString(promotionName)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DiscountsInfo> {
            override fun createFromParcel(parcel: Parcel): DiscountsInfo {
                return DiscountsInfo(parcel)
            }

            override fun newArray(size: Int): Array<DiscountsInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class PromocodeInfo(
        val promocode: String,
        val status: Status,
        val message: String,
        val priority: Int,
        val promotionId: String
    ): Parcelable {
        /**
         * Status travels as its constant name, and valueOf throws IllegalArgumentException if the
         * name matches no constant.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            Status.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(promocode)
            parcel.writeString(status.name)
            parcel.writeString(message)
            parcel.writeInt(priority)
            parcel.writeString(promotionId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PromocodeInfo> {
            override fun createFromParcel(parcel: Parcel): PromocodeInfo {
                return PromocodeInfo(parcel)
            }

            override fun newArray(size: Int): Array<PromocodeInfo?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Parcels carry these constants by name, so renaming one stops already-written parcels
         * holding the old name from being read.
         */
        enum class Status {
            NOT_FOUND,
            ALREADY_USED,
            READY_TO_USE,
            TRIGGER_PLAYED,
            TRIGGER_NOT_PLAYED,
            APPLYED_OK,
            APPLYED_FAIL,
            PVC_REQUIRED
        }

    }

    /**
     * The four amounts are written and read as floats in declaration order, with no null flags.
     */
    data class Bonus(
        val chargeBonuses: Float,
        val bonusesForCart: Float,
        val maxWriteOffSum: Float,
        val userBonuses: Float
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readFloat()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeFloat(chargeBonuses)
            parcel.writeFloat(bonusesForCart)
            parcel.writeFloat(maxWriteOffSum)
            parcel.writeFloat(userBonuses)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Bonus> {
            override fun createFromParcel(parcel: Parcel): Bonus {
                return Bonus(parcel)
            }

            override fun newArray(size: Int): Array<Bonus?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nullable scalars and objects get an int flag (0 for null, then nothing more; 1, then the
     * value), while strings go through writeString, which encodes null itself; lists get the flag,
     * then their size, then each element, so two discounts write 1, 2 and then two DiscountsInfo
     * records.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(totalSum)
        parcel.writeFloat(totalSumWithoutDiscounts)
        if (totalDiscountSum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(totalDiscountSum)
        }

        if (daysBeforeDelivery == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(daysBeforeDelivery)
        }
        parcel.writeString(timeOfIncreasingDuration)
        parcel.writeFloat(deliveryPrice)
        if (bonuses == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bonuses.writeToParcel(parcel, flags)
        }

        if (discounts == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(discounts.size)
            discounts.forEach { it.writeToParcel(parcel, flags) }
        }

        if (promocodesMessages == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(promocodesMessages.size)
            promocodesMessages.forEach { it.writeToParcel(parcel, flags) }
        }

        parcel.writeString(hash)
        if (notEnoughSum == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The Boolean is stored as an int after its presence flag: null becomes 0, true
            // becomes 1 then 1, and false becomes 1 then 0.
            parcel.writeInt(if (notEnoughSum) 1 else 0)
        }

        if (matchedPersonalCoupons == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(matchedPersonalCoupons.size)
            // Each Coupon writes itself and is read back through Coupon.CREATOR in
            // createFromParcel.
            matchedPersonalCoupons.forEach { it.writeToParcel(parcel, flags) }
        }

        if (personalCouponMessages == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(personalCouponMessages.size)
            personalCouponMessages.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<OrderInfo> {
        override fun createFromParcel(parcel: Parcel): OrderInfo {
            // Kotlin evaluates named arguments in the order they appear at the call site, so this
            // argument order is the read order and must match writeToParcel; moving one argument
            // would shift every later read.
            return OrderInfo(
                totalSum = parcel.readFloat(),
                totalSumWithoutDiscounts = parcel.readFloat(),
                totalDiscountSum = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readFloat()
                },
                daysBeforeDelivery = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                timeOfIncreasingDuration = parcel.readString(),
                deliveryPrice = parcel.readFloat(),
                bonuses = if (parcel.readInt() == 0) {
                    null
                } else {
                    Bonus.createFromParcel(parcel)
                },
                discounts = if (parcel.readInt() == 0) null
                else List(parcel.readInt() ) {
                    DiscountsInfo.createFromParcel(parcel)
                },
                promocodesMessages = if (parcel.readInt() == 0) null
                else List(parcel.readInt()) {
                    PromocodeInfo.createFromParcel(parcel)
                },
                hash = parcel.readString(),
                notEnoughSum = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                matchedPersonalCoupons = if (parcel.readInt() == 0) null
                    else List(parcel.readInt()) { Coupon.CREATOR.createFromParcel(parcel) },
                personalCouponMessages = if (parcel.readInt() == 0) null
                    else List(parcel.readInt()) { Coupon.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<OrderInfo?> {
            return arrayOfNulls(size)
        }

        /**
         * A zero-valued placeholder: with no hash, creationIsAvailable is false, and discounts is
         * an empty list while notEnoughSum is false rather than null.
         */
        val empty = OrderInfo(
            totalSum = 0f,
            totalSumWithoutDiscounts = 0f,
            totalDiscountSum = null,
            daysBeforeDelivery = null,
            timeOfIncreasingDuration = null,
            deliveryPrice = 0f,
            bonuses = null,
            discounts = emptyList(),
            promocodesMessages = null,
            hash = null,
            notEnoughSum = false,
            matchedPersonalCoupons = null,
            personalCouponMessages = null,
        )
    }
}
