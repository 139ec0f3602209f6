/*
 * Defines a map view contract that is generic over the point type TData. It covers points, camera
 * position, selection and a focus rectangle. Every method uses AddToEndSingleStrategy, so Moxy
 * keeps the latest such call in place of earlier matching ones and replays it when a view
 * reattaches.
 */
package ru.velvovex.android.presentation.screens.base

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.velvovex.android.domain.model.MapParams
import ru.velvovex.android.presentation.common.base.BaseView

interface BasicMapView<TData> : BaseView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setPoints(points: List<TData>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setMapPosition(lat: Double, lng: Double, autoZoom: Boolean = true, userZoom: Float = 0F)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setMapPosition(params: MapParams, duration: Float?)

    /**
     * lastSelectedPoint is nullable so a selection can be reported with no earlier point.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateSelectedPoint(selectedPoint: TData, lastSelectedPoint: TData?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setFocusRect(width: Int, height: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun resetFocusRect()
}
