/*
 * Drives the profile screen by building a menu list from a profile result flow and patching bonus
 * card, notification count and automatic-location state into that list before each display.
 * attachView requests club info and notifications when logged in, subscribes to the profile flow
 * and calls refresh. When logged in, refresh queues the profile load and the club request; when
 * logged out, it replaces the root with the unauthorized screen after a delay. Executor results
 * land in shared fields such as bonusCardInfo, notificationCount, userProfile, isCardError and
 * currentMenu, and each result redraws currentMenu once one exists. Analytics profile data goes
 * out only when both profile and club info are present, whichever arrives second.
 */
package ru.velvovex.android.presentation.screens.profile

import android.graphics.Bitmap
import androidx.annotation.VisibleForTesting
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.withIndex
import kotlinx.coroutines.launch
import moxy.InjectViewState
import ru.velvovex.android.R
import ru.velvovex.android.Screens
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.data.storage.PromotionInfoRepository
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.data.storage.pref.repos.TokensRepo
import ru.velvovex.android.data.storage.pref.repos.UserInfoRepo
import ru.velvovex.android.domain.base.FlowExecutor
import ru.velvovex.android.domain.base.UseCaseExecutor
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.base.execute
import ru.velvovex.android.domain.model.prizes.Country
import ru.velvovex.android.domain.model.profile.KariClub
import ru.velvovex.android.domain.model.profile.KariClub.CardInfo
import ru.velvovex.android.domain.model.profile.Profile
import ru.velvovex.android.domain.usecases.auth.LogOutAndUpdateTokenUseCase
import ru.velvovex.android.domain.usecases.notification_center.GetNotificationCountUseCase
import ru.velvovex.android.domain.usecases.profile.GetKariClubUseCase
import ru.velvovex.android.domain.usecases.profile.GetProfileUseCase
import ru.velvovex.android.presentation.common.IntentMediator
import ru.velvovex.android.presentation.common.base.AsyncPresenter
import ru.velvovex.android.presentation.common.base.CustomException
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.routing.IRouter
import ru.velvovex.android.presentation.common.extension.BarcodeGenerator
import ru.velvovex.android.presentation.common.extension.logError
import ru.velvovex.android.presentation.components.reviews.ReviewsComponentPresenter
import ru.velvovex.android.presentation.screens.AppPresenterHolder
import ru.velvovex.android.presentation.screens.location.ChooseLocationBottomSheetFragment
import ru.velvovex.android.presentation.screens.location.ChooseLocationRequest
import ru.velvovex.android.presentation.screens.location.ChooseProfileLocationResultHandler
import ru.velvovex.android.presentation.screens.profile.ProfileItem.BonusesItem
import ru.velvovex.android.presentation.screens.profile.ProfileItem.NavigationItem
import ru.velvovex.android.presentation.screens.profile.ProfileItem.OrdersItem
import ru.velvovex.android.presentation.screens.profile.ProfileItem.PersonalCoupons
import ru.velvovex.android.presentation.screens.profile.ProfileItem.PersonalNotifications
import ru.velvovex.android.presentation.screens.profile.ProfileItem.ProfileHeader
import ru.velvovex.android.presentation.screens.reviews.reviews.ReviewsQuestionsFragment

/**
 * isShowBonuses is a one-shot request to open the bonus card. It is cleared either when the card
 * is shown or when the logged-out branch of refresh hands it to the unauthorized screen.
 */
@InjectViewState
class ProfilePresenter(
    private val router: IRouter,
    private val tokensRepo: TokensRepo,
    @get:VisibleForTesting val locationRepo: LocationRepo,
    @get:VisibleForTesting val userInfoRepo: UserInfoRepo,
    private val analyticService: AnalyticService,
    val promotionInfoRepository: PromotionInfoRepository,
    private val intentMediator: IntentMediator,
    private val appPresenterHolder: AppPresenterHolder,
    private val barcodeGenerator: BarcodeGenerator,
    logOutAndUpdateTokenUseCase: LogOutAndUpdateTokenUseCase,
    getNotificationCountUseCase: GetNotificationCountUseCase,
    getKariClubUseCase: GetKariClubUseCase,
    getProfileUseCase: GetProfileUseCase,
    errorHandler: ErrorHandler,
    factoryProvider: UseCaseExecutorsFactoryProvider,
    private var isShowBonuses: Boolean,
) : AsyncPresenter<ProfileView>(factoryProvider, errorHandler), ChooseProfileLocationResultHandler {

    /**
     * Holds the last club result whose existence check passed. A later unchecked or failed result
     * leaves it unchanged, so previously loaded card data stays visible.
     */
    private var bonusCardInfo: KariClub? = null

    /**
     * Null until the notification request succeeds. mapToDisplayedItems treats null as loading for
     * the notifications item.
     */
    @get:VisibleForTesting var notificationCount: Int? = null
    @get:VisibleForTesting var userProfile: Profile? = null
    /**
     * Seeded in init from the stored client id. It is overwritten on each successful profile load,
     * which can set it back to null.
     */
    @get:VisibleForTesting var clientId: String? = null

    /**
     * Holds the last list emitted by the profile flow. It is null before the first emission, so
     * executor results that arrive earlier only update fields and draw nothing. The update
     * extensions mutate these same item objects in place.
     */
    private var currentMenu: List<ProfileItem>? = null

    /**
     * On failure it shows a generic error but still redraws, leaving notificationCount at its
     * previous value.
     */
    private val getUserNotifications: UseCaseExecutor<Unit, Int> = executorsFactory.create(getNotificationCountUseCase, { exception ->
        onError(CustomException(getString(R.string.oi_something_went_wrong)))
        currentMenu?.let { toShowMenu(it) }
    }, { _, deferredResult ->
        notificationCount = deferredResult.await()
        currentMenu?.let { toShowMenu(it) }
    })

    /**
     * Read by updateBonuses to mark the bonuses item as failed. Only a result with
     * isKariClubExistanceChecked true resets it.
     */
    private var isCardError = false
    /**
     * After the redraw, this handler retries the one-shot card opening and the analytics send,
     * since both wait for club info.
     */
    private val getKariClub: UseCaseExecutor<Unit, KariClub> = executorsFactory.create(getKariClubUseCase, { exception ->
        onError(CustomException(getString(R.string.oi_something_went_wrong)))
        isCardError = true
        currentMenu?.let(::toShowMenu)
    }, { _, deferredResult ->
        val bonusInfo = deferredResult.await()
        // An unchecked result counts as an error without clearing bonusCardInfo.
        if (bonusInfo.isKariClubExistanceChecked) {
            isCardError = false
            bonusCardInfo = bonusInfo
        } else {
            isCardError = true
        }
        currentMenu?.let(::toShowMenu)
        showBonuses()
        sendProfileInfoToRees()
    })

    /**
     * Both branches reset the refresh state, and a failure is only logged. mapToDisplayedItems
     * reads results through getOrNull, so a failed result becomes items built from a null profile.
     */
    private val getProfile: FlowExecutor<Unit, Profile> = asFlowExecutor(getProfileUseCase) { flow ->
        flow.onFailure {
            it.logError()
            viewState.resetRefreshState()
        }.onSuccess {
            userProfile = it
            clientId = userProfile?.info?.clientId
            sendProfileInfoToRees()
            viewState.resetRefreshState()
        }
    }
    /**
     * Waits for logout to finish and ignores the returned Boolean. It then makes the unauthorized
     * profile screen the new root.
     */
    private val logOut: UseCaseExecutor<Unit, Boolean> =
        logOutAndUpdateTokenUseCase.onObtain { _, deferredResult ->
            deferredResult.await()
            router.newRootScreen(Screens.UnauthorizedUserProfile())
        }

    @VisibleForTesting
    internal fun sendProfileInfoToRees() {
        // Copied into a local so the nested lambdas see one snapshot of the mutable field.
        val clubInfo = bonusCardInfo
        userProfile?.let { profile ->
            clubInfo?.also { bonusInfo ->
                with(analyticService) { sendProfileData(profile.toAnalyticProfileData(
                    locationRepo.locationId,
                    bonusInfo
                )) }
            }
        }
    }

    init {
        // For example, a stored empty string leaves clientId null rather than empty.
        clientId = userInfoRepo.clientId.takeIf { it.isNotEmpty() }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Registers this presenter, a ChooseProfileLocationResultHandler, with the same mediator
        // that carries the location request sent from onNavigationPressed.
        intentMediator.registerResultHandlers(this)
    }

    /**
     * Runs on every attach, not only the first. Each reattach therefore re-requests data and
     * subscribes to the profile flow again.
     */
    override fun attachView(view: ProfileView) {
        super.attachView(view)
        if (tokensRepo.isLogin) {
            getKariClub.execute()
            getUserNotifications.execute()
        }
        (getProfile.executionFlow()
            .mapToDisplayedItems()
            .withIndex()).subscribe { item ->
            currentMenu = item.value
            // Every emission, including the placeholder from onStart, is drawn with the latest
            // club, location and notification state.
            currentMenu?.let { toShowMenu(it) }
            showBonuses()
        }
        // Clears any leftover refresh indicator before refresh starts a new load.
        viewState.resetRefreshState()
        refresh()
    }

    private fun toShowMenu(menu: List<ProfileItem>) {
        // Each update touches a different item type and returns the same list, so their order does
        // not change the result.
        viewState.displayItems(menu.updateBonuses(isCardError).updateAutomaticRecognizingLocation().updateNotifications())
    }

    private fun List<ProfileItem>.updateBonuses(onCardError: Boolean): List<ProfileItem> {
        // Only the first BonusesItem is touched, and lists without one are left unchanged. The
        // error flag is always written, but card, barcode and marked bonuses change only when club
        // info exists. An error after a success therefore shows the old card together with the
        // error flag.
        find { it is BonusesItem }
            ?.also { item ->
                val mItem = item as BonusesItem
                mItem.isError = onCardError
                bonusCardInfo?.let {
                    val actualCard = it.cardInfo
                    mItem.bonusInfo = actualCard
                    mItem.bonusBitmap = initBarcode(actualCard)
                    mItem.markedBonuses = it.markedBonuses
                }
            }
        return this
    }

    private fun List<ProfileItem>.updateNotifications(): List<ProfileItem> {
        // Every PersonalNotifications item gets the current count, which stays null until the
        // request succeeds.
        filterIsInstance<PersonalNotifications>().forEach { it.personalNotifications = notificationCount }
        return this
    }

    private fun List<ProfileItem>.updateAutomaticRecognizingLocation(): List<ProfileItem> {
        find { it is ProfileItem.AutomaticRecognizingLocation }
            ?.also { item ->
                (item as ProfileItem.AutomaticRecognizingLocation).isActive = locationRepo.isSelectCityAutomatically
            }
        return this
    }

    /**
     * One-shot flag: once cleared, later emissions or reattaches do not open the bonus card again.
     * Nothing happens until club info exists; the flag stays set until then, and the club result
     * calls this again.
     */
    private fun showBonuses() {
        // The login check means this never clears the flag for a logged-out session; refresh
        // handles that case instead.
        if (isShowBonuses && tokensRepo.isLogin && bonusCardInfo != null) {
            isShowBonuses = false
            showBonusCard()
        }
    }

    fun showBonusCard() {
        // Does nothing until club info has loaded.
        bonusCardInfo?.let { viewState.showBonusCard(it) }
    }

    override fun destroyView(view: ProfileView) {
        super.destroyView(view)
        // Called on each view destruction, matching the subscription that attachView makes on each
        // attach.
        getProfile.closeOnResult()
    }

    fun onExitPressed() {
        // The exit is reported before logout starts.
        with(analyticService) { reportExitingProfile() }
        logOut.execute()
    }

    /**
     * Because the body is an expression, the when must cover every ProfileNavigation value and
     * each branch must yield Unit.
     */
    fun onNavigationPressed(navigation: ProfileNavigation): Unit =
        when (navigation) {
            ProfileNavigation.BONUS_HISTORY ->
                router.navigateTo(Screens.BonusHistoryScreen)
            ProfileNavigation.MY_INFO ->
                with(analyticService) { reportNavigatingToAccount() }.run {
                    router.navigateTo(Screens.MenuProfileScreen)
                }
            ProfileNavigation.ORDERS_HISTORY ->
                with(analyticService) { reportNavigatingToOrderStory() }.run {
                    router.navigateTo(Screens.StoryOrders())
                }
            ProfileNavigation.BONUSES -> {
                showBonusCard()
            }
            ProfileNavigation.FAVORITES -> viewState.toOpenFavoriteMenu()
            ProfileNavigation.REVIEWS -> {
                // The content type is set statically on the fragment before navigating to the user
                // reviews screen.
                ReviewsQuestionsFragment.setContentType(ReviewsComponentPresenter.UserContent.REVIEWS)
                router.navigateTo(Screens.UserReviews())
            }
            ProfileNavigation.INSTALLMENT_PLAN -> {
                router.navigateTo(Screens.InstallmentPlanScreen)
            }
            ProfileNavigation.HELP -> router.navigateTo(Screens.ProfileHelp)
            ProfileNavigation.CONTACTS -> router.navigateTo(Screens.ProfileContacts())
            ProfileNavigation.CHANGE_CITY_OR_COUNTRY -> {
                // No navigation happens here; the chosen location is handled by
                // onSuccessSelectCity.
                intentMediator.sendRequest(
                    ChooseLocationRequest(
                        ChooseLocationBottomSheetFragment.Types.FROM_PROFILE.alias
                    )
                )
            }
            ProfileNavigation.RECENTLY_SEEN -> router.navigateTo(Screens.RecentProductsHistory)
            // Intentionally no action for these values.
            ProfileNavigation.IDLE, ProfileNavigation.LOGIN -> Unit
            ProfileNavigation.IS_AUTOMATIC_RECOGNIZING_LOCATION -> {
                // Flips the stored preference, and the redraw reads it back. The elvis to Unit
                // keeps the branch Unit when no menu exists yet.
                locationRepo.isSelectCityAutomatically = !locationRepo.isSelectCityAutomatically
                currentMenu?.let { toShowMenu(it) } ?: Unit
            }
            ProfileNavigation.KARI_LIVE -> router.navigateTo(Screens.KariLiveFragmentScreen())
            ProfileNavigation.PERSONAL_COUPONS -> router.navigateTo(Screens.PersonalCoupons())
            ProfileNavigation.SUPPORT -> router.navigateTo(Screens.SupportCenterScreen)
            ProfileNavigation.NOTIFICATIONS -> router.navigateTo(Screens.NotificationCenterScreen)
            ProfileNavigation.FAVORITE_STORES -> router.navigateTo(Screens.FavoriteStores)
        }

    fun refreshBonus() {
        // The catch covers only exceptions thrown synchronously by execute; request failures go to
        // the executor's error callback.
        try {
            getKariClub.execute()
        } catch (e: Exception) {
            onError(e)
        }
    }

    fun refresh() {
        if (!tokensRepo.isLogin) {
            // Переход на экран неавторизованного пользователя выполняется с небольшой задержкой
            scope.launch {
                delay(250)
                // Passes the pending bonus request to the unauthorized screen, then clears it so
                // this presenter never opens the card afterwards.
                router.newRootScreen(Screens.UnauthorizedUserProfile(isShowBonuses))
                isShowBonuses = false
            }
        } else {
            try {
                // The profile load is queued through the base presenter, while the club request
                // runs directly. A throw from either one goes to onError.
                queueExecution(getProfile)
                getKariClub.execute()
            } catch (e: Exception) {
                onError(e)
            }
        }
    }

    /**
     * Country decides which items appear. Bonuses appear for RUSSIAN or KAZAKHSTAN, while
     * KARI_LIVE and INSTALLMENT_PLAN appear only for RUSSIAN. For example, RUSSIAN gives 17 items,
     * KAZAKHSTAN 15, and any other country 14.
     */
    private fun Flow<Result<Profile>>.mapToDisplayedItems(): Flow<List<ProfileItem>> =
            map {
                ArrayList<ProfileItem>().apply {
                    add(userInfoRepo.toProfileHeader())
                    if (locationRepo.countryType == Country.RUSSIAN ||
                        locationRepo.countryType == Country.KAZAKHSTAN) {
                        add(it.getOrNull().toBonuses())
                    }
                    add(it.getOrNull().toOrdersItem())
                    // Reads notificationCount at mapping time; a null count marks the item as
                    // loading until updateNotifications fills it.
                    add(PersonalNotifications(notificationCount, notificationCount == null))
                    add(NavigationItem(ProfileNavigation.RECENTLY_SEEN))
                    add(it.getOrNull().toPersonalCoupons())
                    add(NavigationItem(ProfileNavigation.FAVORITES))
                    add(NavigationItem(ProfileNavigation.FAVORITE_STORES))
                    if (locationRepo.countryType == Country.RUSSIAN) {
                        add(NavigationItem(ProfileNavigation.KARI_LIVE))
                    }
                    add(NavigationItem(ProfileNavigation.MY_INFO))
                    add(NavigationItem(ProfileNavigation.REVIEWS))
                    if (locationRepo.countryType == Country.RUSSIAN) {
                        add(NavigationItem(ProfileNavigation.INSTALLMENT_PLAN))
                    }
                    add(NavigationItem(ProfileNavigation.SUPPORT))
                    add(NavigationItem(ProfileNavigation.CONTACTS))
                    add(NavigationItem(ProfileNavigation.HELP))
                    add(NavigationItem(ProfileNavigation.CHANGE_CITY_OR_COUNTRY))
                    add(ProfileItem.AutomaticRecognizingLocation(locationRepo.isSelectCityAutomatically))
                }
            }
                    .onStart {
                        // Emitted before any profile result arrives. It is a placeholder menu with
                        // loading flags on header, bonuses, orders, notifications and coupons, so
                        // the screen has rows while the first load runs.
                        ArrayList<ProfileItem>().apply {
                            add(ProfileItem.ProfileHeader(locationRepo.country, "", "", locationRepo.name, true))
                            if (locationRepo.countryType == Country.RUSSIAN ||
                                locationRepo.countryType == Country.KAZAKHSTAN) {
                                add(BonusesItem(isError = false, bonusInfo = null, isLoading = true, country = locationRepo.country, city = locationRepo.name))
                            }
                            add(OrdersItem(null, true))
                            add(PersonalNotifications(null, true))
                            add(NavigationItem(ProfileNavigation.RECENTLY_SEEN))
                            if (locationRepo.countryType == Country.RUSSIAN) {
                                add(PersonalCoupons(null, true))
                            }
                            add(NavigationItem(ProfileNavigation.FAVORITES))
                            add(NavigationItem(ProfileNavigation.FAVORITE_STORES))
                            add(NavigationItem(ProfileNavigation.KARI_LIVE))
                            add(NavigationItem(ProfileNavigation.MY_INFO))
                            add(NavigationItem(ProfileNavigation.REVIEWS))
                            if (locationRepo.countryType == Country.RUSSIAN) {
                                add(NavigationItem(ProfileNavigation.INSTALLMENT_PLAN))
                            }
                            add(NavigationItem(ProfileNavigation.SUPPORT))
                            add(NavigationItem(ProfileNavigation.CONTACTS))
                            add(NavigationItem(ProfileNavigation.HELP))
                            add(NavigationItem(ProfileNavigation.CHANGE_CITY_OR_COUNTRY))
                            add(ProfileItem.AutomaticRecognizingLocation(locationRepo.isSelectCityAutomatically))
                        }.also { emit(it) }
                    }


    /**
     * Name and phone are shown only when both are non-empty. If either is empty, both are blanked;
     * a name without a phone yields an empty header name.
     */
    @VisibleForTesting
    internal fun UserInfoRepo.toProfileHeader(): ProfileHeader =
            if (name.isNotEmpty() && phone.isNotEmpty()) ProfileHeader(locationRepo.country, name, phone, locationRepo.name, isLoading = false)
            else ProfileHeader(locationRepo.country, "", "", locationRepo.name, isLoading = false)

    /**
     * Zero or negative counts become null, as does a null profile. For example, 0 active orders
     * gives OrdersItem(null, false).
     */
    @VisibleForTesting
    internal fun Profile?.toOrdersItem(): OrdersItem =
            OrdersItem(this?.getActiveOrdersCount()?.takeIf { it > 0 }, false)

    /**
     * Carries only location data; updateBonuses fills in card data on each redraw.
     */
    @VisibleForTesting
    internal fun Profile?.toBonuses(): BonusesItem = BonusesItem(
            isError = false,
            bonusInfo = null,
            isLoading = false,
            country = locationRepo.country,
            city = locationRepo.name
    )

    /**
     * Returns null when there is no card or no QR payload. Otherwise it returns a 1230 by 1230 QR
     * bitmap, regenerated on every redraw through updateBonuses.
     */
    private fun initBarcode(cardInfo: CardInfo?): Bitmap? {
        return cardInfo?.qrKariClub?.let {
            barcodeGenerator.encodeAsBitmap(
                    it,
                    BarcodeGenerator.Format.QR_CODE,
                    1230,
                    1230
            )
        }
    }

    @VisibleForTesting
    internal fun Profile?.toPersonalCoupons(): PersonalCoupons {
        // A null profile or missing info gives a null coupon count.
        return PersonalCoupons(this?.info?.countOfActiveCoupons)
    }

    /**
     * The app session is recreated first, then refresh reloads profile and club data or takes the
     * logged-out route.
     */
    override fun onSuccessSelectCity() {
        appPresenterHolder.get().recreateSession(true)
        refresh()
    }
}
