/*
 * Supplies the URL of the online chat screen. It sets updateMode to ON_ATTACH_VIEW for
 * RefreshablePresenter, and configureUpdate provides the action that tells the view to load the
 * contacts_kari string resource.
 */
package ru.velvovex.android.presentation.screens.help.online_chatting

import moxy.InjectViewState

import ru.velvovex.android.R
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.refreshable.RefreshablePresenter
import ru.velvovex.android.presentation.common.base.routing.IRouter

@InjectViewState
class OnlineChattingPresenter(
    factoryProvider: UseCaseExecutorsFactoryProvider,
    private val router: IRouter,
    errorHandler: ErrorHandler
) : RefreshablePresenter<OnlineChattingView>(router, factoryProvider, errorHandler) {

    override val updateMode: UpdateMode = UpdateMode.ON_ATTACH_VIEW

    /**
     * Returns a lambda rather than running it. Each run reads the URL from resources and passes it
     * to refreshPage.
     */
    override fun configureUpdate(): () -> Unit = {
        viewState.refreshPage(getString(R.string.contacts_kari))
    }
}
