/*
 * Declares mutable current coordinates as floats, a store id and a Long time.
 */
package ru.velvovex.android.data.storage.pref.repos

interface AddressStorageRepo {
    var currentLat: Float
    var currentLon: Float
    var storeId: String
    var lastGetLocationTime: Long
}
