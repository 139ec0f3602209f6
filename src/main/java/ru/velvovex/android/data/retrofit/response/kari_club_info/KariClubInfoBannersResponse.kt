/*
 * Pairs a domain Action and an image string with an AdvertisingPartner that may be null.
 */
package ru.velvovex.android.data.retrofit.response.kari_club_info

import ru.velvovex.android.domain.model.Action
import ru.velvovex.android.domain.model.AdvertisingPartner

data class KariClubInfoBannersResponse(
        val action: Action,
        val image: String,
        val advertisingPartner: AdvertisingPartner?
)
