/*
 * View contract that declares no methods beyond those of BaseView.
 */
package ru.velvovex.android.presentation.screens.help.delivery_info

import ru.velvovex.android.presentation.common.base.BaseView

interface DeliveryInfoView : BaseView
