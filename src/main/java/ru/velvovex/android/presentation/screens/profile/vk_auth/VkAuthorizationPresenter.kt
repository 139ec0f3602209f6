/*
 * Builds the VK authorization URL for the view and receives the code the view extracts.
 * startInitialization must run first; onCodeReceived then stores the code in the result holder and
 * closes the screen.
 */
package ru.velvovex.android.presentation.screens.profile.vk_auth

import moxy.InjectViewState
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.presentation.common.base.BasePresenter
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.routing.IRouter

/**
 *  VK Авторизация
 */
@InjectViewState
class VkAuthorizationPresenter(
    private val router: IRouter,
    private val resultHolder: VkAuthorizationResultHolder,
    errorHandler: ErrorHandler,
    factoryProvider: UseCaseExecutorsFactoryProvider
): BasePresenter<VkAuthorizationView>(
    factoryProvider = factoryProvider,
    errorHandler = errorHandler
) {

    // PUBLIC METHODS ======================================================================
    /**
     *  Произошла авторизация
     *
     *  На вход получили необходимый код
     */
    fun onCodeReceived(code: String) {
        // The code is stored before exit so it is already in the holder when the screen closes.
        resultHolder.put(code)
        router.exit()
    }

    /**
     *  Начало сценария инициализации
     *
     *  Формирует адрес авторизации и вызывает [VkAuthorizationView.openLoginWindow]
     *  для отображения окна авторизации
     */
    fun startInitialization(clientId: String, baseUrl: String, redirectUrl: String) {
        // response_type=code makes VK return a code parameter on the redirect, which the
        // fragment's client looks for. The client id and redirect URL are inserted exactly as
        // given.
        var url = "$baseUrl?client_id=$clientId&redirect_uri=$redirectUrl&display=page&response_type=code&scope=offline&v=5.103"
        // The command passes through the view state, so a view that attaches later still receives
        // the latest URL.
        viewState.openLoginWindow(url)
    }
}
