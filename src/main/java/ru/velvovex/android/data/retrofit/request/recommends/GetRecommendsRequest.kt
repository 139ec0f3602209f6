/*
 * Paged request body for recommendations, filtered by location and size ids.
 */
package ru.velvovex.android.data.retrofit.request.recommends

import com.google.gson.annotations.SerializedName
import ru.velvovex.android.data.retrofit.request.BasePaginationRequestBody

/**
 * Serialized names match property names; sort and deliveryType default to null, and size and page
 * implement BasePaginationRequestBody.
 */
data class GetRecommendsRequest(
    @SerializedName("locationId")
    val locationId: String,
    @SerializedName("size")
    override val size: Int,
    @SerializedName("page")
    override val page: Int,
    @SerializedName("uniqueSizesIds")
    val uniqueSizesIds: List<String>,
    @SerializedName("sort")
    val sort: String? = null,
    @SerializedName("deliveryType")
    val deliveryType: String? = null
) : BasePaginationRequestBody
