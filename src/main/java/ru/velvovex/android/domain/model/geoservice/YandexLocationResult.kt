/*
 * Wrapper whose single position field holds the located coordinates and their precision.
 */
package ru.velvovex.android.domain.model.geoservice

data class YandexLocationResult(
    val position: YandexLocationPosition
)
