/*
 * Holds loyalty-card state: card details read from the JSON "data" field, two check flags and
 * bonuses with expiry dates. The nested card and bonus types are Parcelable; the outer holder is
 * not.
 */
package ru.velvovex.android.domain.model.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

data class KariClub(
    @SerializedName("data") val cardInfo: CardInfo?,
    val isKariClubExistanceChecked: Boolean,
    val isRegisterCardSuccess: Boolean,
    val markedBonuses: List<MarkedBonuses>?
) {
    @Parcelize
    data class CardInfo(
        val onlyElectronicReceipts: Boolean,
        val email: String?,
        val cardNumber: String,
        @SerializedName("activePoints") val activeBonuses: Int,
        @SerializedName("qr") val qrKariClub: String?,
        val qrExpireAt: String,
    ) : Parcelable {

        // Groups the card number in threes and keeps the last four digits together;
        // numbers shorter than four characters give an empty list.
        fun splitNumber(): List<String> {
            return try {
                // For "1234567890", take(6) gives "123456", chunked into "123" and "456", then
                // "7890" is added. A shorter number passes a negative count to take, which throws
                // and lands in the catch.
                cardNumber.take(cardNumber.length - 4).chunked(3) + cardNumber.takeLast(4)
            } catch (e: Throwable) {
                emptyList()
            }
        }
    }

    @Parcelize
    data class MarkedBonuses(
        val amount: Int,
        val expirationDate: String
    ) : Parcelable
}
