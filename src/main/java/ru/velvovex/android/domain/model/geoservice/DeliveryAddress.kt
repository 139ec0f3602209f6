/*
 * Parcelable address whose fields all default to null. It implements GeoserviceAddress, so it can
 * be handled through that interface.
 */
package ru.velvovex.android.domain.model.geoservice

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryAddress(
    override val fullAddress: String? = null,
    val city: String? = null,
    override val street: String? = null,
    override val house: String? = null,
    override var flat: String? = null,
    val kladrId: String? = null
) : GeoserviceAddress, Parcelable {
    /**
     * Only a non-null house counts as precise enough. Street, city and flat are not checked, and
     * an empty house string still passes.
     */
    override fun hasRequiredPrecision() = house != null
}
