/*
 * Resolves the user's city as a City through a chain of fallbacks. execute first finds the GSM
 * cell the phone is on, sends it to Yandex geolocation, and asks LocationApiService for the city
 * at the returned latitude and longitude. If that throws, it repeats the request without
 * coordinates. If there is still no city, it asks with the LOCALHOST ip and the stored country,
 * and as a last step it builds a fixed Moscow City. The result's dadataFias is saved to
 * LocationRepo only while the stored value is empty, and getCountryDialCode is a separate resource
 * lookup.
 */
package ru.velvovex.android.domain.usecases.network

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.telephony.TelephonyManager
import android.telephony.gsm.GsmCellLocation

import com.google.gson.Gson

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import ru.velvovex.android.App
import ru.velvovex.android.R
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.LocationApiService
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.City
import ru.velvovex.android.domain.model.geoservice.YandexLocationResult
import ru.velvovex.android.presentation.common.base.CustomException
import ru.velvovex.android.presentation.common.extension.logError

import timber.log.Timber

/**
 * Определяет местоположение пользователя.
 */
class GetLocationUseCase(
    private val locationApiService: LocationApiService,
    private val locationRepo: LocationRepo
) : UseCase<Unit, City> {

    companion object {
        const val LOCALHOST = "127.0.0.1"
        const val MOSCOW_LOCATION_ID = "7700000000000"
    }

    /**
     * useCaseResult stays null until a step succeeds, and each later step runs only while it is
     * still null, so the returned value is never null.
     */
    override suspend fun execute(params: Unit): City {
        var useCaseResult: City? = null
        try {
            // When getYandexLocationInfo returns null, for example without permission or on a
            // non-GSM phone, the request is still sent with null coordinates.
            val yandexLocationInfo: YandexLocationResult? = getYandexLocationInfo()
            val latitude = yandexLocationInfo?.position?.latitude
            val longitude = yandexLocationInfo?.position?.longitude
            useCaseResult = locationApiService.getLocation(lat = latitude,
                lng = longitude, country = null).parse()
        } catch (t: Throwable) {
            // логируем ошибку
            t.logError()
            // если запрос был неудачным, запрашиваем местоположение без параметров
            try {
                // Failures of this retry are swallowed without logging, and the null result lets
                // the country-based step run.
                useCaseResult = locationApiService.getLocation(country = null).parse()
            } catch (t: Exception) {
            }
        }

        if (useCaseResult == null) {
            try {
                // запрашиваем явное указание страны, либо дефолтное значение
                val countryCode = locationRepo.country.takeIf { it.isNotEmpty() }
                // takeIf sends an empty stored country as null rather than as an empty string.
                useCaseResult = locationApiService.getLocation(ip = LOCALHOST, country = countryCode).parse()
            } catch (t: Throwable) {
                // логируем ошибку
                t.logError()
            }
        }

        if (useCaseResult == null) {
            // This is the last resort when every request failed or returned null: Moscow with
            // coordinates -1.0, -1.0, an empty regionLocationId and selectedCityHasStores false.
            useCaseResult = City(
                name = "Москва",
                locationId = MOSCOW_LOCATION_ID,
                "",
                listOf(-1.0, -1.0),
                dadataFias = "0c5b2444-70a0-4932-980c-b4dc0d3f02b5",
                regionLocationId = "",
                selectedCityHasStores = false,
            )
        }

        // в первый запуск нужно установить местоположение по дэдате
        useCaseResult.dadataFias?.let { dadataFias ->
            if (isFirstLaunchApp()) {
                // The value is written only while the repo value is empty, so later launches keep
                // the first stored value, even when it came from the Moscow fallback.
                locationRepo.dadataFias = dadataFias
            }
        }
        return useCaseResult
    }

    /**
     * Метод определения местоположения через Yandex API.
     */
    private suspend fun getYandexLocationInfo(): YandexLocationResult? {
        // Without cell info, no Yandex request is made.
        val cellInfo = getCellInfo() ?: return null

        val common = YandexGeolocationCommon(
            api_key = App.instance.getString(R.string.yandex_api_location_key)
        )
        val bodyParams = YandexGeolocationBody(common, gsmCells = listOf(cellInfo))
        // The body is the Gson JSON prefixed with json=, sent with the application/json media
        // type.
        val bodyParamsStr: String = Gson().toJson(bodyParams).let { "json=$it" }
        val requestBody = RequestBody.create("application/json".toMediaTypeOrNull(), bodyParamsStr)
        val geolocationResponse = locationApiService.getYandexLocation(requestBody)
        // Only the body is returned; an unsuccessful response gives a null body, which execute
        // treats like missing coordinates.
        return geolocationResponse.body()
    }

    private fun getCellInfo(): YandexGSMCell? {
        // MCC, MNC, CID, LAC
        try {
            // A missing permission becomes a CustomException, which the catch below logs, so the
            // method returns null.
            if (App.instance.checkSelfPermission(
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                throw CustomException(App.instance.getString(R.string.err_no_location_permission))
            }
            val telephonyManager =
                App.instance.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val phoneType = telephonyManager.phoneType
            if (phoneType == TelephonyManager.PHONE_TYPE_GSM) {
                // Cast and parse errors are not CustomException, so they reach execute's Throwable
                // catch, which then retries without coordinates.
                val loc: GsmCellLocation = telephonyManager.cellLocation as GsmCellLocation
                // networkOperator holds MCC and MNC concatenated; its first three digits are the
                // MCC.
                val networkOperator = telephonyManager.networkOperator
                // Example: for the operator string 12345, mcc is 123 and mnc is 45.
                val mcc = networkOperator.take(3).toInt()
                // The remaining digits are the MNC; an empty value throws NumberFormatException.
                val mnc = networkOperator.drop(3).toInt()
                val cid = loc.cid
                val lac = loc.lac
                // The last two cell fields are passed as null.
                return YandexGSMCell(mcc, mnc, cid, lac, null, null)
            }
        } catch (e: CustomException) {
            Timber.e(e)
        }
        // Non-GSM phone types also reach here and get null.
        return null
    }

    /**
     * Get the country dialing code.
     *
     * @return country dialing code
     */
    fun getCountryDialCode(countryId: String): String? {
        var countryDialCode: String? = null
        val context = App.instance
        val inputContact = countryId
        val resources = context.resources
        // Each entry is split on commas, with field 0 as the dial code and field 1 as the country
        // id. The id is compared case-insensitively after trimming, the first match wins, and no
        // match returns null.
        val rl = resources.getStringArray(R.array.dialing_country_code)
        for (i in rl.indices) {
            val g = rl[i].split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (g[1].lowercase().trim() == inputContact.lowercase()
                    .trim()
            ) {
                countryDialCode = g[0]
                break
            }
        }
        return countryDialCode
    }

    /**
     * Метод проверки свежего запуска приложения.
     * @return Boolean
     */
    private fun isFirstLaunchApp(): Boolean {
        // An empty stored dadataFias counts as a first launch.
        return locationRepo.dadataFias.isEmpty()
    }
}
