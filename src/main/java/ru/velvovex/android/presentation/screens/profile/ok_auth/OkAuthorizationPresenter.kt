/*
 * Turns the resource values into a login address for the view and, once a code arrives, stores it
 * and leaves the screen.
 */
package ru.velvovex.android.presentation.screens.profile.ok_auth

import moxy.InjectViewState
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.presentation.common.base.BasePresenter
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.routing.IRouter

@InjectViewState
class OkAuthorizationPresenter(
    private val router: IRouter,
    private val resultHolder: OkAuthorizationResultHolder,
    errorHandler: ErrorHandler,
    factoryProvider: UseCaseExecutorsFactoryProvider
) : BasePresenter<OkAuthorizationView>(factoryProvider, errorHandler) {

    fun onCodeReceived(code: String) {
        // Stored before exit(), so the code is already held when the screen is left.
        resultHolder.put(code)
        router.exit()
    }

    fun startInitialization(clientId: String, baseUrl: String, redirectUrl: String) {
        // Values are joined as given; with base B, id C and redirect R the result starts
        // "B?client_id=C&redirect_uri=R" and ends "&response_type=code".
        val url = "$baseUrl?" +
                "client_id=$clientId" +
                "&redirect_uri=${redirectUrl}" +
                "&layout=w" +
                "&scope=VALUABLE_ACCESS;LONG_ACCESS_TOKEN;GET_EMAIL" +
                "&response_type=code"
        viewState.openLoginWindow(url)
    }
}
