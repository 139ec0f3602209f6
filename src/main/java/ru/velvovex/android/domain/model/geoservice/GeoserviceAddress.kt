/*
 * Contract for an address with nullable parts, a writable flat and an implementer-defined
 * precision check.
 */
package ru.velvovex.android.domain.model.geoservice

interface GeoserviceAddress {
    val fullAddress: String?
    val street: String?
    val house: String?
    var flat: String?
    fun hasRequiredPrecision(): Boolean
}
