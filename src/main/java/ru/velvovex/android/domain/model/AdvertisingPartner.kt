package ru.velvovex.android.domain.model

/**
 * The advertiser of a banner and the ad's registration id (erid), shown on the banner's ad mark.
 */
data class AdvertisingPartner(
    val name: String,
    val erid: String
)
