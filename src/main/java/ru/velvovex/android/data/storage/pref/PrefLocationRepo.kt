/*
 * Keeps the user's location settings in SharedPreferences through Kotpref, so each property reads
 * and writes its own stored key on every access.
 */
package ru.velvovex.android.data.storage.pref

import android.annotation.SuppressLint
import com.chibatching.kotpref.KotprefModel
import ru.velvovex.android.data.storage.pref.repos.LocationRepo

@SuppressLint("ApplySharedPref")
class PrefLocationRepo : KotprefModel(), LocationRepo {
    override var name by stringPref("")
    override var country by stringPref("")
    /**
     * Coordinates fall back to -1.0f while nothing is stored, unlike the strings, which default to
     * empty.
     */
    override var lat by floatPref(-1.0f)
    override var lng by floatPref(-1.0f)
    override var locationId by stringPref("")
    override var locationIdInvalid by booleanPref()
    override var lastAskedAboutLocationInMillis: Long by longPref()

    override var dadataFias: String by stringPref("")

    override var isSelectCityAutomatically: Boolean by booleanPref()

    override var isFirstRunApp: Boolean by booleanPref()

    override var regionLocationId: String? by nullableStringPref()

    override var selectedCityHasStores by booleanPref(false)
}
