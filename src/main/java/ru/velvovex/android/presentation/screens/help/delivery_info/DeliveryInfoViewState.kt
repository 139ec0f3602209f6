/*
 * Moxy view state for DeliveryInfoView that adds no commands of its own.
 */
package ru.velvovex.android.presentation.screens.help.delivery_info

import moxy.viewstate.MvpViewState

open class `DeliveryInfoView$$State` : MvpViewState<DeliveryInfoView>(), DeliveryInfoView
