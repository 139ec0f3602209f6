/*
 * Runs the splash screen. After the view first attaches, the presenter asks it to check
 * notification permissions. checkLocation then either refreshes the token or goes straight to
 * loading the location. Both the refresh success handler and its error handler continue into
 * getLocation, and both getLocation outcomes call startApp. startTime is shared between
 * onFirstViewAttach and the location success handler, which uses it to pad the splash to
 * PrefAppConfig.splashDuration.
 */
package ru.velvovex.android.presentation.screens

import kotlinx.coroutines.delay
import moxy.InjectViewState
import ru.velvovex.android.data.errors.ServerBaseException
import ru.velvovex.android.data.storage.pref.PrefAppConfig
import ru.velvovex.android.data.storage.pref.repos.LastPhoneRepo
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.data.storage.pref.repos.TokensRepo
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.base.execute
import ru.velvovex.android.domain.usecases.auth.RefreshTokenUseCase
import ru.velvovex.android.domain.usecases.network.GetLocationUseCase
import ru.velvovex.android.presentation.common.base.AsyncPresenter
import ru.velvovex.android.presentation.common.base.ErrorHandler

@InjectViewState
class SplashScreenPresenter(
    getLocationUseCase: GetLocationUseCase,
    locationResultHolder: LocationResultHolder,
    val locationRepo: LocationRepo,
    val tokensRepo: TokensRepo,
    val lastPhoneRepo: LastPhoneRepo,
    refreshTokenUseCase: RefreshTokenUseCase,
    errorHandler: ErrorHandler,
    factoryProvider: UseCaseExecutorsFactoryProvider
) : AsyncPresenter<SplashView>(factoryProvider, errorHandler) {
    private var startTime: Long = 0
    /**
     * The lambdas read getLocation only when they run, so its later declaration is initialized by
     * then.
     */
    private val refreshToken = executorsFactory.create(
        refreshTokenUseCase,
        {
            // A 401 or 403 means the stored tokens were refused, so they and the last saved
            // refresh token are cleared; other errors keep them.
            if (it is ServerBaseException && (it.code == 401 || it.code == 403)) {
                tokensRepo.invalidate()
                lastPhoneRepo.lastRefreshToken = null
            }
            // The app continues to location loading even after a failed refresh.
            getLocation.execute()
        },
        { _, result ->
            result.await()
            getLocation.execute()
        }
    )

    private val getLocation = executorsFactory.create(
        getLocationUseCase,
        {
            // A location failure still opens the app, but skips the minimum splash delay.
            viewState.startApp()
        },
        { _, result ->
            val city = result.await()
            locationResultHolder.put(city)
            //Скрытие сплеша
            val duration = System.currentTimeMillis() - startTime
            // For example, with splashDuration 2000 ms and 500 ms elapsed, it waits the remaining
            // 1500 ms; a slower load causes no extra wait.
            if (duration < PrefAppConfig.splashDuration) {
                delay(PrefAppConfig.splashDuration - duration)
            }
            viewState.startApp()
        }
    )

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Set on first attach, so the minimum splash time counts from when the view appears.
        startTime = System.currentTimeMillis()
        viewState.checkNotificationPermissions()
    }

    fun checkLocation() {
        val refreshToken = tokensRepo.refreshToken
        // Refresh runs only for a logged-in user with a non-empty refresh token.
        if (tokensRepo.isLogin && !refreshToken.isNullOrEmpty()) {
            this.refreshToken.execute(refreshToken)
        } else {
            getLocation.execute()
        }
    }

}
