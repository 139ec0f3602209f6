/*
 * Drives the main screen by loading the screen model through a use case, rendering it, reporting
 * each product block to analytics and then adding or removing an orders block depending on login.
 * The model lives in the in-memory holder, so each step that changes the screen writes back to the
 * holder and then calls showScreen. Once the first view attaches, product updates from the hub
 * patch matching items inside product blocks. Taps become router navigation or action handling,
 * and onResume refreshes the login-dependent notification count and bonus card.
 */
package ru.velvovex.android.presentation.screens.main

import com.rees46.sdk.REES46
import moxy.InjectViewState
import ru.velvovex.android.Screens
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.data.retrofit.response.order_story.StoryOrderStatusCodesV2
import ru.velvovex.android.data.retrofit.response.order_story.StoryOrderV2
import ru.velvovex.android.data.retrofit.response.order_story.StoryOrdersResponseV2
import ru.velvovex.android.data.storage.InMemoryMainScreenHolder
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.data.storage.pref.repos.TokensRepo
import ru.velvovex.android.data.sync.SmallProductUpdatesHub
import ru.velvovex.android.domain.UserRatingController
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.base.execute
import ru.velvovex.android.domain.model.Action
import ru.velvovex.android.domain.model.Banner
import ru.velvovex.android.domain.model.Brand
import ru.velvovex.android.domain.model.BrandCategory
import ru.velvovex.android.domain.model.MainScreenModel
import ru.velvovex.android.domain.model.OrdersScreenBlock
import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.domain.model.ProductsScreenBlock
import ru.velvovex.android.domain.model.ScreenBlock
import ru.velvovex.android.domain.model.storises.HighlightsItem
import ru.velvovex.android.domain.usecases.GetMainScreenUseCase
import ru.velvovex.android.domain.usecases.network.GetLocationUseCase
import ru.velvovex.android.domain.usecases.notification_center.GetNotificationCountUseCase
import ru.velvovex.android.domain.usecases.products.RemoveProductFromFavoritesUseCase
import ru.velvovex.android.domain.usecases.products.SaveProductInFavoritesUseCase
import ru.velvovex.android.domain.usecases.story_orders.GetStoryOrdersUseCase
import ru.velvovex.android.presentation.common.IntentMediator
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.refreshable.BannerState
import ru.velvovex.android.presentation.common.base.refreshable.RefreshablePresenter
import ru.velvovex.android.presentation.common.base.routing.IRouter
import ru.velvovex.android.presentation.screens.location.ChooseMainScreenLocationResultHandler

@InjectViewState
class MainPresenter(
    private val router: IRouter,
    private val inMemoryMainScreenHolder: InMemoryMainScreenHolder,
    private val analyticService: AnalyticService,
    private val smallProductUpdatesHub: SmallProductUpdatesHub,
    private val tokensRepo: TokensRepo,
    private val intentMediator: IntentMediator,
    private val userRatingController: UserRatingController,
    private val locationRepo: LocationRepo,
    getNotificationCountUseCase: GetNotificationCountUseCase,
    getStoryOrdersUseCase: GetStoryOrdersUseCase,
    getLocationUseCase: GetLocationUseCase,
    getMainScreenUseCase: GetMainScreenUseCase,
    saveProductToFavoritesUseCase: SaveProductInFavoritesUseCase,
    removeProductFromFavoritesUseCase: RemoveProductFromFavoritesUseCase,
    errorHandler: ErrorHandler,
    factoryProvider: UseCaseExecutorsFactoryProvider,
) : RefreshablePresenter<MainScreenView>(router, factoryProvider, errorHandler),
    ChooseMainScreenLocationResultHandler {

    /**
     * Reads and writes go straight to the holder, so anything that clears the holder's item also
     * makes this property null.
     */
    private var model: MainScreenModel?
        get() = inMemoryMainScreenHolder.item
        set(value) {
            inMemoryMainScreenHolder.item = value
        }

    /**
     * Set only by onSearchFocused and cleared in closeSearchScreen, so closing an already hidden
     * search does nothing.
     */
    private var isSearchScreenVisible: Boolean = false

    /**
     * The orders result never replaces the whole screen; checkStoryOrdersAndShowing merges it as
     * one block into the current model.
     */
    private val getStoryOrders = executorsFactory.create(getStoryOrdersUseCase, ::onError, { _, deferred ->
        checkStoryOrdersAndShowing(deferred.await())
    })
    private val getLocation = getLocationUseCase.onObtain { _, result ->
        viewState.setCityName(result.await())
    }

    fun getCityOnMainScreen() {
        // An empty stored name triggers a location request, and its result sets the city name;
        // otherwise the stored city is shown with no request.
        if (locationRepo.name == "") {
            getLocation.execute()
        } else {
            viewState.setCityName(locationRepo.city)
        }
    }

    private val getNotificationCount = executorsFactory.create(getNotificationCountUseCase, ::onError, { _, result ->
        viewState.showNotificationCount(result.await())
    })

    /**
     * The screen is drawn once with the loaded result, and checkUserOrders may then redraw it with
     * the orders block added or removed.
     */
    private val getMainScreenExecutor = executorsFactory.create(getMainScreenUseCase, ::onError, { _, deferred ->
        val result = deferred.await()
        viewState.showScreen(result)
        result.blocks.filterIsInstance<ProductsScreenBlock>().forEach { block ->
            with(analyticService) { reportProductBlockDisplayed(block) }
        }
        checkUserOrders()
    })

    /**
     * Works on the model held by the holder, not on the loaded result. If that model is null, the
     * logged-out branch changes and shows nothing.
     */
    private fun checkUserOrders() {
        if (tokensRepo.isLogin)
            getStoryOrders.execute(GetStoryOrdersUseCase.Params(50, 1, true))
        else {
            model = model?.removeBlockType(ScreenBlock.Type.ORDERS)
            model?.let { viewState.showScreen(it) }
        }
    }

    /**
     * Removing before inserting keeps at most one orders block when orders are fetched again. The
     * block is built even when the filtered list is empty.
     */
    private fun checkStoryOrdersAndShowing(result: StoryOrdersResponseV2) {
        val type = ScreenBlock.Type.ORDERS
        val list = filteringInterestingOrders(result.data)
        val block = OrdersScreenBlock(999, type, "User orders ***", 10, null, null, null, orders = list)
        model = model?.removeBlockType(ScreenBlock.Type.ORDERS)
        model = model?.insertBlock(block)
        model?.let { viewState.showScreen(it) }
    }

    // Only orders that are ready, not gathered or handed to a courier are shown on the main screen
    private fun filteringInterestingOrders(orders: List<StoryOrderV2>): MutableList<StoryOrderV2> {
        // Copies the matching orders into a new mutable list and keeps their order. For example,
        // statuses [READY, X, ISSUED_TO_COURIER] give a two-item list, and empty input gives an
        // empty list.
        return mutableListOf<StoryOrderV2>().also {
            for (it2 in orders.filter {
                it.status == StoryOrderStatusCodesV2.READY || it.status == StoryOrderStatusCodesV2.NOT_GATHERED ||
                    it.status == StoryOrderStatusCodesV2.ISSUED_TO_COURIER
            }) {
                it.add(it2)
            }
        }
    }

    private val saveProductInFavorites = saveProductToFavoritesUseCase.executor()
    private val removeProductFromFavorites = removeProductFromFavoritesUseCase.executor()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Keeps the products shown in the blocks in sync with product updates
        smallProductUpdatesHub.updatesOf { model?.blocks?.filterIsInstance<ProductsScreenBlock>()?.flatMap { it.items } ?: listOf() }
            .subscribe { products ->
            val productsMap = products.associateBy { it.articul }
            // Each item in each product block is swapped for the update with the same articul, and
            // items without an update stay as they are. For example, items [A, B] with update A'
            // become [A', B]. If an update batch repeats an articul, associateBy keeps the last
            // one.
            model?.let { m ->
                val blocks = m.blocks.filterIsInstance<ProductsScreenBlock>()
                val updatedBlocks = blocks.map { it.copy(it.items.map { productsMap[it.articul] ?: it }) }
                val updatedModel = m.replaceBlocks(blocks, updatedBlocks)
                // The updated model is shown first and then stored back into the holder.
                viewState.showScreen(updatedModel)
                model = updatedModel
            }
        }
        // Lets the location chooser deliver onSuccessSelectCity here. The registration is undone
        // in onDestroy.
        intentMediator.registerResultHandlers(this)
    }

    override fun attachView(view: MainScreenView) {
        super.attachView(view)
        userRatingController.checkForUsualScreen()
        // Each attach, not only the first, redraws the cached model, so a recreated view gets its
        // content without a reload.
        model?.let { viewState.showScreen(it) }
    }

    /**
     * A reload is needed when nothing is cached or when the banner state is one of the error
     * states.
     */
    override val updateContentCondition: Boolean?
        get() = model == null || inMemoryMainScreenHolder.item == null || bannerState in BannerState.ERROR_STATES

    /**
     * hideProgress runs as soon as the update is configured. The returned lambda runs later: it
     * shows the loader only when nothing is cached, then asks REES46 for a session id and passes
     * it to the main-screen load.
     */
    override fun configureUpdate(): () -> Unit {
        hideProgress()
        return {
            if (inMemoryMainScreenHolder.item == null) showLoading()
            REES46.getSid { sid -> getMainScreenExecutor.execute(GetMainScreenUseCase.Params(sid!!)) }
        }
    }

    override val updateMode: UpdateMode
        get() = UpdateMode.UPDATE_CONDITION

    fun onBlockPressed(screenBlock: ScreenBlock<*>) {
        screenBlock.action?.also { viewState.goToByAction(it, false) }
    }

    fun onCategoryPressed(category: BrandCategory) {
        router.navigateTo(Screens.Brands(category.items, category.name))
    }

    fun onBrandBlockPressed(blockName: String?) {
        router.navigateTo(Screens.Brands(allCategoriesName = blockName))
    }

    fun onBannerPressed(
        banner: Banner,
        fromAmazingFinds: Boolean,
        withAd: Boolean
    ) {
        banner.action?.let {
            viewState.goToByAction(it, withAd)
            if (fromAmazingFinds) {
                with(analyticService) { reportAmazingDiscoverySelected(banner) }
            }
        }
    }

    fun onProductFromBlockPressed(product: ProductSmall, block: ProductsScreenBlock) {
        router.navigateTo(Screens.ProductDetailScreen(product, block.name, block.recommendationCode))
        with(analyticService) { reportProductFromBlockSelected(block, product) }
    }

    fun onOrderPressed(order: StoryOrderV2) {
        router.navigateTo(Screens.StoryOrderInfoV2Screen(order.orderId))
    }

    fun onBrandPressed(brand: Brand) {
        if (brand.importName != null) {
            router.navigateTo(Screens.BrandCatalog(brand.name))
        }
    }

    fun onActionPressed(action: Action?) {
        action?.also { viewState.goToByAction(it, false) }
    }

    fun onFavoriteToggled(product: ProductSmall) {
        // The branch follows the product's current inFavorite flag. A product already in favorites
        // is removed by articul, and any other product is saved as a whole.
        showLoading()
        if (product.inFavorite) {
            removeProductFromFavorites.execute(RemoveProductFromFavoritesUseCase.Params(product.articul))
        } else {
            saveProductInFavorites.execute(SaveProductInFavoritesUseCase.Params(product))
        }
    }

    fun onSearchFocused() {
        isSearchScreenVisible = true
        viewState.setSearchScreenVisibility(true)
    }

    fun closeSearchScreen() {
        if (isSearchScreenVisible) {
            viewState.setSearchScreenVisibility(false)
            // Passes true so the update condition is checked again once search closes; a failed or
            // missing screen can then reload.
            checkUpdateCondition(true)
            isSearchScreenVisible = false
        }
    }

    fun onMapPressed() {
        router.navigateTo(Screens.StoreMapScreen())
    }

    @Deprecated("Конструкция устарела")
    override fun refresh() {
        // The holder is released before the base refresh, so the cached screen does not take part
        // in the refresh.
        inMemoryMainScreenHolder.release()
        super.refresh()
    }

    /**
     * Called through the handler registered in onFirstViewAttach. It shows the stored city without
     * a new location request.
     */
    override fun onSuccessSelectCity() {
        viewState.setCityName(locationRepo.city)
    }

    fun onOpenHighlights(highlightsItem: HighlightsItem) {
        router.navigateTo(Screens.HighlightsScreen(highlightsItem.bannerId))
    }

    fun onOpenNotificationCenter() {
        router.navigateTo(Screens.NotificationCenterScreen)
    }

    override fun onDestroy() {
        super.onDestroy()
        intentMediator.removeResultHandlers(this)
    }

    /**
     * Runs on every resume, so a login or logout made on another screen is reflected in the
     * notification count and the bonus card.
     */
    fun onResume() {

        if (tokensRepo.isLogin) {
            getNotificationCount.execute()
            viewState.showBonusCard()
        } else {
            viewState.hideNotificationCount()
            viewState.hideBonusCard()
        }

        if (inMemoryMainScreenHolder.isNeedOfUpdate) {
            // The flag is cleared before the update runs, so one request causes one reload.
            // Invoking the lambda directly skips updateContentCondition.
            inMemoryMainScreenHolder.isNeedOfUpdate = false
            configureUpdate().invoke()
        }
    }
}
