/*
 * Declares KariClub card state: QR data, bonus counts, email, registration flags and card number;
 * cardInfo is read-only, with putCardInfo and clearCardInfo as its declared writers.
 */
package ru.velvovex.android.data.storage.pref.repos

import ru.velvovex.android.domain.model.profile.KariClub

interface KariClubCardRepo {

    var qrKariClub: String?

    val qrExpireAt: String

    var activeBonuses: Int

    var markedBonusesAmount: Int
    var markedBonusesExpirationDate: String?

    var onlyElectronicReceipts: Boolean

    var isKariClubExistanceChecked: Boolean

    val cardInfo: KariClub?

    fun putCardInfo(card: KariClub)

    fun clearCardInfo()

    var email: String?

    var isRegisterCardSuccess: Boolean
    var cardNumber: String?
}
