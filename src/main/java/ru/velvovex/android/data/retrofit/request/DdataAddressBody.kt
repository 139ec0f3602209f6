/*
 * Gson turns this into a JSON address lookup body, with snake_case keys set by SerializedName. Its
 * defaults ask for ten results, bound them from "city" to "settlement", and filter locations to
 * the RU, BY and KZ country codes.
 */
package ru.velvovex.android.data.retrofit.request

import com.google.gson.annotations.SerializedName

data class DdataAddressBody(
    val query: String,
    val count: Int = 10,
    @SerializedName("from_bound") val fromBound: FromBound = FromBound(),
    @SerializedName("to_bound") val toBound: ToBound = ToBound(),
    val locations: List<Location> = listOf(
        Location(
            countryIsoCode = "RU"
        ),
        Location(
            countryIsoCode = "BY"
        ),
        Location(
            countryIsoCode = "KZ"
        )
    )
) {
    data class FromBound(
        val value: String = "city"
    )

    data class ToBound(
        val value: String = "settlement"
    )

    /**
     * Gson leaves out null fields by default, so an entry sends only the key that is set.
     */
    data class Location(
        @SerializedName("country_iso_code") val countryIsoCode: String? = null,
        @SerializedName("kladr_id") val kladrId: String? = null
    )
}
