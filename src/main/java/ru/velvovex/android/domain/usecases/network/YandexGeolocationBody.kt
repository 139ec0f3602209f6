/*
 * Request body combining common settings with a cell list that Gson serializes under the gsm_cells
 * key.
 */
package ru.velvovex.android.domain.usecases.network

import com.google.gson.annotations.SerializedName

data class YandexGeolocationBody(
    val common:YandexGeolocationCommon,
    @SerializedName("gsm_cells")
    val gsmCells:List<YandexGSMCell>
)
