/*
 * Declares the selected city's stored fields and derives from them a City value and a Country, so
 * callers need not assemble either themselves.
 */
package ru.velvovex.android.data.storage.pref.repos

import ru.velvovex.android.domain.model.City
import ru.velvovex.android.domain.model.prizes.Country

interface LocationRepo {

    var isFirstRunApp: Boolean
    var isSelectCityAutomatically: Boolean
    var lastAskedAboutLocationInMillis: Long

    var locationId: String
    var locationIdInvalid: Boolean
    var dadataFias: String
    var name: String
    var lng: Float
    var lat: Float
    var country: String
    var selectedCityHasStores: Boolean
    var regionLocationId: String?


    val locationExist: Boolean get() = locationId.isNotEmpty() && name.isNotEmpty()

    /**
     * Coordinates go in as a list of lat then lng, widened to Double; the fifth argument is always
     * false.
     */
    val city: City get() = City(
        name,
        locationId,
        country,
        listOf(lat.toDouble(), lng.toDouble()),
        false,
        dadataFias,
        regionLocationId,
        selectedCityHasStores
    )
    /**
     * Any country string other than the two aliases, including an empty one, falls back to
     * RUSSIAN.
     */
    val countryType: Country get() = when (country) {
        Country.KAZAKHSTAN.alias -> Country.KAZAKHSTAN
        Country.BELORUSSIA.alias -> Country.BELORUSSIA
        else -> Country.RUSSIAN
    }
}
