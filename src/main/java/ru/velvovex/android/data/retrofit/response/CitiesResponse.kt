/*
 * Carries a list of cities and a nullable selected city.
 */
package ru.velvovex.android.data.retrofit.response

import ru.velvovex.android.domain.model.City

data class CitiesResponse(
    val selectedCity: City?,
    val cities : List<City>
)
