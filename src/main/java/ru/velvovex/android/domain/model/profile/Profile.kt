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
        // Missing profile fields become empty strings, so analytics never receives null.
        return AnalyticService.ProfileData(
            userId = this.info.clientId,
            firstName = this.info.name ?: "",
            lastName = this.info.surname ?: "",
            gender = this.info.sex?.reesValue ?: "",
            email = this.info.email ?: "",
            phone = this.info.phone ?: "",
            birthdate = info.birthDate?.takeIf { it.isNotBlank() }
                ?.formatDate("dd.MM.yyyy", "yyyy-MM-dd") ?: "",
            kcCardNumber = kariClub?.cardInfo?.cardNumber ?: "",
            kcBalance = kariClub?.cardInfo?.activeBonuses?.let { "$it" } ?: "",
            chosenLocation = locationId
        )
    }
}
