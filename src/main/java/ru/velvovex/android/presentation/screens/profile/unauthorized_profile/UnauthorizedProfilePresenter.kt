/*
 * Drives the profile screen for a signed-out user. On every attach it checks tokensRepo: if a
 * login exists it swaps to the authorized profile, otherwise it publishes a menu built from
 * location and last-phone preferences. It may also start the login flow once, when isShowBonuses
 * is set. Most menu taps go straight through the router; a location change goes out through
 * intentMediator and comes back through onSuccessSelectCity, because the presenter registers
 * itself as a result handler on first attach. logIn chooses between refreshing a stored token
 * through toRefreshToken and opening phone authorization, using lastPhoneNumber to carry the phone
 * between them.
 */
package ru.velvovex.android.presentation.screens.profile.unauthorized_profile

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import moxy.InjectViewState

import ru.velvovex.android.Screens
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.data.storage.PromotionInfoRepository
import ru.velvovex.android.data.storage.pref.repos.LastPhoneRepo
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.data.storage.pref.repos.TokensRepo
import ru.velvovex.android.domain.base.UseCaseExecutor
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.model.prizes.Country
import ru.velvovex.android.domain.usecases.auth.RefreshTokenUseCase
import ru.velvovex.android.presentation.common.IntentMediator
import ru.velvovex.android.presentation.common.base.AsyncPresenter
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.routing.IRouter
import ru.velvovex.android.presentation.screens.AppPresenterHolder
import ru.velvovex.android.presentation.screens.location.ChooseLocationBottomSheetFragment
import ru.velvovex.android.presentation.screens.location.ChooseLocationRequest
import ru.velvovex.android.presentation.screens.location.ChooseProfileLocationResultHandler
import ru.velvovex.android.presentation.screens.profile.ProfileItem
import ru.velvovex.android.presentation.screens.profile.ProfileNavigation

@InjectViewState
class UnauthorizedProfilePresenter(private val router: IRouter,
                                   private val tokensRepo: TokensRepo,
                                   private val locationRepo: LocationRepo,
                                   private val appPresenterHolder: AppPresenterHolder,
                                   private val intentMediator: IntentMediator,
                                   val promotionInfoRepository: PromotionInfoRepository,
                                   private val analyticService: AnalyticService,
                                   private val lastPhoneRepo: LastPhoneRepo,
                                   private val refreshTokenUseCase: RefreshTokenUseCase,
                                   errorHandler: ErrorHandler,
                                   factoryProvider: UseCaseExecutorsFactoryProvider,
                                   private var isShowBonuses: Boolean)
    : AsyncPresenter<UnauthorizedProfileView>(factoryProvider, errorHandler), ChooseProfileLocationResultHandler {

    /**
     * Written by logIn just before a token refresh starts, and read by the first callback of
     * toRefreshToken to prefill phone authorization.
     */
    var lastPhoneNumber: String? = null

    /**
     * The first lambda reports the login navigation and opens phone authorization with
     * lastPhoneNumber. The second awaits the refresh result and then asks the view to reopen the
     * user profile.
     */
    val toRefreshToken: UseCaseExecutor<String, Boolean> = executorsFactory.create(
            refreshTokenUseCase,
            { with(analyticService) { reportNavigatingToLogin() };router.navigateTo(Screens.PhoneAuthorization(lastPhoneNumber)) },
            { _: String, deferred: Deferred<Boolean> ->
                @Suppress("DEPRECATION")
                deferred.await()
                viewState.reopenToUserProfile()
            }
    )

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Registration happens once per presenter, not on every attach, so location results from
        // ChooseLocationRequest reach onSuccessSelectCity without being registered twice.
        intentMediator.registerResultHandlers(this)
    }

    override fun attachView(view: UnauthorizedProfileView) {
        super.attachView(view)
        // This is checked on every attach, not only the first, so coming back to this screen after
        // signing in elsewhere also redirects.
        if (tokensRepo.isLogin) {
            // Already logged in: switch to the authorized profile after a short pause
            scope.launch {
                delay(150)
                router.newRootScreen(Screens.Profile())
            }
        } else {
            // The menu is drawn before showBonuses may schedule the login navigation.
            refreshMenu()
            showBonuses()
        }
    }

    private fun refreshMenu() {
        viewState.displayItems(getDefaultProfileItems())
    }

    private fun showBonuses() {
        // isShowBonuses is cleared immediately, so the automatic login runs at most once per
        // presenter even though attachView runs again on each reattach.
        if (isShowBonuses && !tokensRepo.isLogin) {
            isShowBonuses = false
            // With no refresh token this goes straight to phone authorization with an empty phone,
            // once the attach (run inside the transaction that shows this screen) has finished.
            scope.launch {
                delay(150)
                logIn(null, null)
            }
        }
    }

    override fun detachView(view: UnauthorizedProfileView) {
        super.detachView(view)
    }

    /**
     * Reached after the location sheet reports success; the session is recreated first, then the
     * menu is rebuilt from locationRepo.
     */
    override fun onSuccessSelectCity() {
        appPresenterHolder.get().recreateSession(true)
        refreshMenu()
    }

    /**
     * Returning true unconditionally makes this handler accept location results whenever it is
     * asked.
     */
    override fun canHandle(): Boolean = true

    /**
     * Most entries only navigate. CHANGE_CITY_OR_COUNTRY completes asynchronously through
     * onSuccessSelectCity. The automatic-location switch flips the stored flag and redraws, so the
     * toggle shows the saved value. Any other entry is ignored.
     */
    fun onNavigationPressed(navigation: ProfileNavigation) {
        when (navigation) {
            ProfileNavigation.KARI_LIVE -> router.navigateTo(Screens.KariLiveFragmentScreen())
            ProfileNavigation.FAVORITES -> router.navigateTo(Screens.Favorites)
            ProfileNavigation.HELP -> router.navigateTo(Screens.ProfileHelp)
            ProfileNavigation.CONTACTS -> router.navigateTo(Screens.ProfileContacts())
            ProfileNavigation.CHANGE_CITY_OR_COUNTRY -> intentMediator.sendRequest(
                    ChooseLocationRequest(ChooseLocationBottomSheetFragment.Types.FROM_PROFILE.alias)
            )
            ProfileNavigation.RECENTLY_SEEN -> router.navigateTo(Screens.RecentProductsHistory)
            ProfileNavigation.IS_AUTOMATIC_RECOGNIZING_LOCATION -> {
                locationRepo.isSelectCityAutomatically = !locationRepo.isSelectCityAutomatically
                refreshMenu()
            }
            ProfileNavigation.SUPPORT -> router.navigateTo(Screens.SupportCenterScreen)
            else -> {}
        }
    }


    /**
     * The list is rebuilt from the repositories on each call. KARI_LIVE is added only when
     * countryType is Country.RUSSIAN, so a Russian location yields 10 items and any other yields
     * 9: header, login, recently seen, favorites, support, contacts, help, change location and the
     * automatic-location switch.
     */
    private fun getDefaultProfileItems(): List<ProfileItem> {
        val menuItems: MutableList<ProfileItem> = ArrayList()
        menuItems.add(ProfileItem.UnauthorizedHeader(locationRepo.country, locationRepo.name))
        menuItems.add(ProfileItem.LoginItem(lastPhoneRepo.lastPhone, lastPhoneRepo.lastRefreshToken))

        menuItems.add(ProfileItem.NavigationItem(ProfileNavigation.RECENTLY_SEEN))
        menuItems.add(ProfileItem.NavigationItem(ProfileNavigation.FAVORITES))
        if (locationRepo.countryType === Country.RUSSIAN) {
            menuItems.add(ProfileItem.NavigationItem(ProfileNavigation.KARI_LIVE))
        }
        menuItems.add(ProfileItem.NavigationItem(ProfileNavigation.SUPPORT))
        menuItems.add(ProfileItem.NavigationItem(ProfileNavigation.CONTACTS))
        menuItems.add(ProfileItem.NavigationItem(ProfileNavigation.HELP))
        menuItems.add(ProfileItem.NavigationItem(ProfileNavigation.CHANGE_CITY_OR_COUNTRY))
        menuItems.add(ProfileItem.AutomaticRecognizingLocation(locationRepo.isSelectCityAutomatically))
        return menuItems
    }

    /**
     * A non-null refreshToken stores the phone and runs the refresh executor; its callbacks either
     * reopen the profile or fall back to phone authorization with that phone. Without a token it
     * navigates directly. For example, showBonuses calls logIn(null, null), which opens
     * authorization with no phone.
     */
    fun logIn(phone: String?, refreshToken: String?) {
        if (refreshToken != null) {
            lastPhoneNumber = phone
            toRefreshToken.execute(refreshToken)
        } else {
            with(analyticService) { reportNavigatingToLogin() }
            router.navigateTo(Screens.PhoneAuthorization(phone))
        }
    }
}
