/*
 * Keeps the city list in memory; it stays empty until assigned.
 */
package ru.velvovex.android.data.storage

import ru.velvovex.android.domain.model.City

class InMemoryCitiesHolder {
    var cities: List<City> = listOf()
}
