/*
 * Maps an address suggestion response with Gson; each Item pairs the full address text with parsed
 * address fields and derives a house label and a validity check from them.
 */
package ru.velvovex.android.data.retrofit.response

import com.google.gson.annotations.SerializedName
import ru.velvovex.android.BuildConfig

data class DdataResponse(
    val suggestions: List<Item>
) {
    /**
     * For getFullHouseName, house "5" with blockType "к" and block "2" gives "5,к 2"; an empty or
     * null block gives "5"; a null house gives null.
     */
    data class Item(
        @SerializedName("data") val params: Params,
        @SerializedName("value") val fullAddress: String
    ) {
        // House number, followed by ",<block type> <block>" when both block parts are present
        fun getFullHouseName() = params.block
            .let { block -> params.blockType?.takeIf { block.isNullOrEmpty().not() and it.isNotEmpty() }
                ?.let { ",${params.blockType} ${params.block}" }.orEmpty() }
            .let { params.house?.plus(it) }

        /**
         * A null regionKladrId is never in the list, so such an item passes whenever it has a
         * street or a settlement.
         */
        val isValid: Boolean
            get() = (params.street != null || params.settlementWithType != null) &&
                    !UNSUPPORTED_REGION_IDS.contains(params.regionKladrId)

        companion object {
            // The list is empty when IS_FOR_RUSTORE is true, which turns the region check off.
            val UNSUPPORTED_REGION_IDS = if (BuildConfig.IS_FOR_RUSTORE)
                emptyList()
            else listOf(
                "9100000000000",
                "9200000000000"
            )
        }

        /**
         * selectedCityHasStores has no SerializedName, so Gson reads it from a JSON key of the
         * same name.
         */
        data class Params(
            @SerializedName("city_kladr_id") val cityKladrId: String?,
            @SerializedName("region_kladr_id") val regionKladrId: String?,
            @SerializedName("settlement_kladr_id") val settlementKladrId: String?,
            @SerializedName("settlement_with_type") val settlementWithType: String?,
            @SerializedName("geo_lat") val geoLat: String?,
            @SerializedName("geo_lon") val geoLon: String?,
            @SerializedName("country_iso_code") val country: String,
            @SerializedName("country") val countryFullName: String,
            val city: String?,
            val street: String?,
            val house: String?,
            @SerializedName("block_type") val blockType: String?,
            val block: String?,
            @SerializedName("postal_code") val postcode: String?,
            val selectedCityHasStores: Boolean?
        )
    }
}
