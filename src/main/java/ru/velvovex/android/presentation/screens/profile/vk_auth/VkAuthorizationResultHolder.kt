package ru.velvovex.android.presentation.screens.profile.vk_auth

import ru.velvovex.android.presentation.common.base.ResultHolder

/**
 *  Хранилище результата авторизации
 */
class VkAuthorizationResultHolder: ResultHolder<String>()
