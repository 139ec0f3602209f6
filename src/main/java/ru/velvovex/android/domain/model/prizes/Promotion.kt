/*
 * Models one promotion for the current user: the account, rules text, points, main prize, prize QR
 * codes, small prizes and attached products. Lookups by articul and derived values such as the
 * winner flag and held points are computed from these lists on each call. Only the nested
 * DescriptionAndRules is Parcelable; it writes and reads its two strings in the same order.
 */
package ru.velvovex.android.domain.model.prizes

import android.os.Parcel
import android.os.Parcelable

import ru.velvovex.android.domain.model.Product

data class Promotion(
    val id: String,
    val name: String,
    val accountId: String?,
    val descriptionAndRules: DescriptionAndRules,
    val hasUserAgreement: Boolean,
    val totalPoints: Int?,
    val revenueInfo: RevenueInfo,
    val mainPrize: MainPrizeInfo,
    val qrCodes: List<PrizeQrCode>,
    val prizes: List<SmallPrize>,
    val availablePoints: Int = 0,
    var products: List<Product>?
) {

    data class DescriptionAndRules(
        val description: String?,
        val rules: String?
    ) : Parcelable {
        /**
         * Reads the strings in the order writeToParcel writes them: description first, then rules.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(description)
            parcel.writeString(rules)
        }

        override fun describeContents(): Int = 0

        companion object {
            /**
             * Both texts are null here.
             */
            val EMPTY = DescriptionAndRules(null, null)

            @JvmField
            val CREATOR = object : Parcelable.Creator<DescriptionAndRules> {
                override fun createFromParcel(parcel: Parcel): DescriptionAndRules {
                    return DescriptionAndRules(parcel)
                }

                override fun newArray(size: Int): Array<DescriptionAndRules?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * The null check comes first, so a null accountId yields false even when the winner's
     * accountId is also null.
     */
    val areYouWinner: Boolean
        get() = accountId != null && accountId == mainPrize.winner?.accountId

    /**
     * If several prizes share an articul, findLast returns the last one; it returns null when none
     * match.
     */
    fun getSmallPrize(articul: String): SmallPrize? {
        return prizes.findLast { it.articul == articul }
    }

    fun getPrizeQrCode(articul: String): PrizeQrCode? {
        return qrCodes.findLast { it.articul == articul }
    }

    /**
     * Sums the points of every QR code on each call, so an empty qrCodes list gives 0.
     */
    val pointsOnHold: Int
        get() {
            var points = 0
            qrCodes.forEach {
                points += it.points
            }
            return points
        }
}
