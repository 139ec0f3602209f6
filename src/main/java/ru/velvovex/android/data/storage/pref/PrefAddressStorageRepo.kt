/*
 * Persists the store id, last known coordinates and location fetch time in Kotpref preferences
 * behind AddressStorageRepo.
 */
package ru.velvovex.android.data.storage.pref

import com.chibatching.kotpref.KotprefModel

import ru.velvovex.android.data.storage.pref.repos.AddressStorageRepo

class PrefAddressStorageRepo : KotprefModel(), AddressStorageRepo {
    override var storeId by stringPref()
    /**
     * Coordinates are stored as Float, so they keep only about seven significant digits.
     */
    override var currentLat by floatPref()
    override var currentLon by floatPref()
    override var lastGetLocationTime by longPref()
}
