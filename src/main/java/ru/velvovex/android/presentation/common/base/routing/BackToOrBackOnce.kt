package ru.velvovex.android.presentation.common.base.routing

import ru.terrakok.cicerone.Screen

/**
 * Goes back to [screen] when it is on the local stack, otherwise back by one screen; handled by
 * [CustomCommandSupportNavigator].
 */
class BackToOrBackOnce(val screen: Screen) : CustomCommand
