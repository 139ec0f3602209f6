/*
 * Persists a loyalty card snapshot as separate Kotpref preference fields and rebuilds it on read.
 * putCardInfo flattens a KariClub into those fields and puts false or 0 in place of missing flags
 * and counts. cardInfo reassembles the object and returns null once the stored QR expiry time has
 * passed. clearCardInfo resets the fields that putCardInfo writes.
 */
package ru.velvovex.android.data.storage.pref

import com.chibatching.kotpref.KotprefModel
import ru.velvovex.android.data.storage.pref.repos.KariClubCardRepo
import ru.velvovex.android.domain.model.profile.KariClub
import ru.velvovex.android.presentation.common.extension.timeMillis
import ru.velvovex.android.presentation.common.extension.toDate

class PrefKariClubCardRepo : KotprefModel(), KariClubCardRepo {

    override var onlyElectronicReceipts by booleanPref()
    override var email by nullableStringPref()
    override var cardNumber by nullableStringPref()
    override var activeBonuses by intPref()
    override var qrKariClub by nullableStringPref()
    override val qrExpireAt by stringPref()
    override var isKariClubExistanceChecked by booleanPref()
    override var isRegisterCardSuccess by booleanPref()
    override var markedBonusesAmount by intPref()
    override var markedBonusesExpirationDate by nullableStringPref()

    override fun putCardInfo(card: KariClub) {
        isRegisterCardSuccess = card.isRegisterCardSuccess
        isKariClubExistanceChecked = card.isKariClubExistanceChecked
        onlyElectronicReceipts = card.cardInfo?.onlyElectronicReceipts ?: false
        email = card.cardInfo?.email
        cardNumber = card.cardInfo?.cardNumber
        activeBonuses = card.cardInfo?.activeBonuses ?: 0
        qrKariClub = card.cardInfo?.qrKariClub
        // Only the first marked-bonus entry is kept; a null or empty list stores amount 0 and a
        // null date.
        markedBonusesAmount = card.markedBonuses?.firstOrNull()?.amount ?: 0
        markedBonusesExpirationDate = card.markedBonuses?.firstOrNull()?.expirationDate
    }

    override val cardInfo: KariClub? get() {
        // The expiry is parsed with a fixed pattern, for example 2020-01-31T10:00:00.000Z; an
        // empty stored value skips the expiry check entirely.
        val date = if (!qrExpireAt.isNullOrEmpty()) qrExpireAt.toDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") else null
        // An expired QR code invalidates the stored card
        date?.let {
            if (it.timeMillis < System.currentTimeMillis()) {
                return null
            }
        }
        val isKariClubExistanceChecked = isKariClubExistanceChecked
        val isRegisterCardSuccess = isRegisterCardSuccess
        val cardInfo = KariClub.CardInfo(
            onlyElectronicReceipts,
            email.orEmpty(),
            cardNumber.orEmpty(),
            activeBonuses,
            qrKariClub,
            qrExpireAt
        )
        // Marked bonuses are rebuilt only when an expiration date was stored, so a stored amount
        // without a date yields null.
        val markedBonuses = markedBonusesExpirationDate?.let {
            arrayListOf(
                KariClub.MarkedBonuses(
                    markedBonusesAmount,
                    it
                )
            )
        }
        return KariClub(
            cardInfo,
            isKariClubExistanceChecked,
            isRegisterCardSuccess,
            markedBonuses
        )
    }

    /**
     * qrExpireAt is not reset here, so a stored expiry still applies to later reads.
     */
    override fun clearCardInfo() {
        isRegisterCardSuccess = false
        isKariClubExistanceChecked = false

        onlyElectronicReceipts = false
        email = null
        cardNumber = null
        activeBonuses = 0
        qrKariClub = null
        markedBonusesAmount = 0
        markedBonusesExpirationDate = null
    }
}
