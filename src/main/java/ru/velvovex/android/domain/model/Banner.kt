package ru.velvovex.android.domain.model

/**
 * One banner of a slider or banners block; image is a video url when isVideo is true.
 */
data class Banner(
    val bannerId: String,
    val image: String,
    val action: Action?,
    val isVideo: Boolean?,
    val advertisingPartner: AdvertisingPartner?
)
