/*
 * Splash screen that shows its layout, builds its presenter from the Kodein container, and carries
 * out the presenter's requests through SplashView. The presenter drives the flow. It can ask the
 * activity to request permissions, and the activity then hands control back through checkLocation.
 * It can also call startApp to open AppActivity.
 */
package ru.velvovex.android.presentation.screens

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.vanniktech.rxpermission.RealRxPermission
import moxy.ktx.moxyPresenter
import org.kodein.di.direct
import org.kodein.di.generic.instance
import ru.velvovex.android.R
import ru.velvovex.android.data.storage.pref.repos.LastPhoneRepo
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.data.storage.pref.repos.TokensRepo
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.usecases.auth.RefreshTokenUseCase
import ru.velvovex.android.domain.usecases.network.GetLocationUseCase
import ru.velvovex.android.presentation.common.base.BaseActivity
import ru.velvovex.android.presentation.common.base.ErrorHandler

class SplashScreenActivity : BaseActivity(), SplashView {

    /**
     * While true, each onResume asks the presenter to check location again; it starts false.
     */
    private var toStartedGeoLocation: Boolean = false

    /**
     * Moxy builds the presenter through this lambda, taking each of the eight constructor
     * dependencies from the Kodein container in constructor order.
     */
    private val presenter: SplashScreenPresenter by moxyPresenter {
        with(direct) {
            SplashScreenPresenter(
                instance<GetLocationUseCase>(),
                instance<LocationResultHolder>(),
                instance<LocationRepo>(),
                instance<TokensRepo>(),
                instance<LastPhoneRepo>(),
                instance<RefreshTokenUseCase>(),
                instance<ErrorHandler>(),
                instance<UseCaseExecutorsFactoryProvider>()
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)
    }

    override fun onResume() {
        super.onResume()
        if (toStartedGeoLocation) presenter.checkLocation()
    }

    override fun startApp() {
        val intent = Intent(applicationContext, AppActivity::class.java)
        // Passes on the data URI of the intent that opened the splash screen, so AppActivity gets
        // the same link.
        intent.data = this.intent.data
        startActivity(intent)
    }

    override fun checkNotificationPermissions() {
        // API 33 added the POST_NOTIFICATIONS runtime permission, so only there is it requested
        // along with location; older versions go to the location-only request.
        if (Build.VERSION.SDK_INT >= 33) {
            // Individual results are ignored; the location check runs once all requests complete
            disposable.add(
                RealRxPermission.getInstance(this).requestEach(
                    Manifest.permission.POST_NOTIFICATIONS,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ).subscribe(
                    {},
                    {},
                    { presenter.checkLocation() }
                )
            )
        } else checkLocationPermissions()
    }

    /**
     * Same flow as above without the notification permission; checkLocation runs on completion
     * whatever the user granted or denied.
     */
    private fun checkLocationPermissions() {
        disposable.add(
            RealRxPermission.getInstance(this).requestEach(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ).subscribe(
                {},
                {},
                { presenter.checkLocation() }
            )
        )
    }
}
