package ru.velvovex.android.presentation.screens.profile.vk_auth

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.velvovex.android.presentation.common.base.BaseView

/**
 *  VK Авторизация
 */
interface VkAuthorizationView: BaseView {

    /**
     *  Вызывает открытие окна для авторизации
     */
     @StateStrategyType(AddToEndSingleStrategy::class)
     fun openLoginWindow(url: String)
}
