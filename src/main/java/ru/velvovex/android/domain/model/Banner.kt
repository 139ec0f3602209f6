package ru.velvovex.android.domain.model

/**
 * One banner of a slider or banners block; image is a video url when isVideo is true.
 */
data class Banner(
    val bannerId: String,
    val image: String,
    val action: Action?,
    val isVideo: Boolean?,
    val advertisingPartner: AdvertisingPartner?,
    /** How long the slider shows the banner before it turns the page; null or 0 stops the turning. */
    val displayDuration: Int? = null,
    val animationDuration: Int? = null
)
