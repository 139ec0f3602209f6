/*
 * Keeps one mutable flag in memory, which starts out false.
 */
package ru.velvovex.android.data.storage

class InMemoryChangeLocation {
    var updateStatuses: Boolean = false
}
