/*
 * Pairs a user's active orders with profile info, and flattens both, with optional loyalty-card
 * data, into the analytics profile record.
 */
package ru.velvovex.android.domain.model.profile

import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.domain.model.order.StoryOrder
import ru.velvovex.android.presentation.common.extension.formatDate

data class Profile(val activeOrders: List<StoryOrder>, val info: ProfileInfo) {

    fun getActiveOrdersCount(): Int {
        return activeOrders.size
    }

    fun toAnalyticProfileData(
        locationId: String,
        kariClub: KariClub?,
    ): AnalyticService.ProfileData {
        return AnalyticService.ProfileData(
            id = this.info.clientId,
            firstName = this.info.name ?: "",
            lastName = this.info.surname ?: "",
            gender = this.info.sex?.reesValue ?: "",
            userEmail = this.info.email ?: "",
            userPhone = this.info.phone ?: "",
            birthday = info.birthDate?.takeIf { it.isNotBlank() }
                ?.let { formatDate(it, "dd.MM.yyyy", "yyyy-MM-dd") } ?: "",
            loyaltyCard = kariClub?.cardInfo?.cardNumber ?: "",
            loyaltyCardBonuses = kariClub?.cardInfo?.activeBonuses?.let { "$it" } ?: "",
            locationId = locationId
        )
    }
}
