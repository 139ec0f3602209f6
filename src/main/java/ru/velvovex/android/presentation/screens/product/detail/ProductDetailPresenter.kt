/*
 * Drives the product detail screen: it loads the requested products, keeps one of them as the
 * current product, and redraws the screen whenever that product changes. It also handles size
 * selection, favourites, the basket, stock and price alerts, and the delivery map. Setting
 * currentProduct is the central step, because its setter rebuilds the sizes, redraws the product
 * info and reapplies the selected size. Most async executors write their results back through that
 * setter. Delivery map data flows from the delivery card executor through showDeliveryMapV2 into
 * the parcel-office and store executors, which fill inMemoryDeliveryPoints before the map is
 * shown. The map path must run in that order, because the executors read the lateinit
 * productDeliveryMethods that showDeliveryMapV2 assigns.
 */
package ru.velvovex.android.presentation.screens.product.detail

import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.launch

import moxy.InjectViewState

import ru.velvovex.android.R
import ru.velvovex.android.Screens
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.data.retrofit.response.ProductForPvz
import ru.velvovex.android.data.retrofit.response.catalog.GoodsDeliveryMethods
import ru.velvovex.android.data.storage.InMemoryBasketHolder
import ru.velvovex.android.data.storage.InMemoryDeliveryPoints
import ru.velvovex.android.data.storage.InMemoryFavoritesHolder
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.data.storage.pref.repos.UserInfoRepo
import ru.velvovex.android.data.sync.SmallProductUpdatesHub
import ru.velvovex.android.domain.UserRatingController
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.model.CatalogItem
import ru.velvovex.android.domain.model.Product
import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.domain.model.Size
import ru.velvovex.android.domain.model.catalog.ProductSetPlaceholder
import ru.velvovex.android.domain.model.delivery_information.GoodsDeliveryMethod
import ru.velvovex.android.domain.model.delivery_information.GoodsDeliveryMethodVariant
import ru.velvovex.android.domain.model.delivery_information.ProductDeliveryMethods
import ru.velvovex.android.domain.model.delivery_information.StoreInfo
import ru.velvovex.android.domain.model.interfaces.toGalleryPages
import ru.velvovex.android.domain.model.store.KariStore
import ru.velvovex.android.domain.usecases.basket.QueueAddToBasketUseCase
import ru.velvovex.android.domain.usecases.delivery_points.GetParcelOfficesForMapV2UseCase
import ru.velvovex.android.domain.usecases.delivery_points.GetStoresIdsForMapV2UseCase
import ru.velvovex.android.domain.usecases.products.CheckProductOnInFavoritesAndInBasket
import ru.velvovex.android.domain.usecases.products.GetGoodsDeliveryInformationCardUseCase
import ru.velvovex.android.domain.usecases.products.GetProductsByArticulsUseCase
import ru.velvovex.android.domain.usecases.products.ProductInfoRepository
import ru.velvovex.android.domain.usecases.products.RemoveProductFromFavoritesUseCase
import ru.velvovex.android.domain.usecases.products.SaveProductInFavoritesUseCase
import ru.velvovex.android.domain.usecases.products.SubscribeForBackInStoreUseCase
import ru.velvovex.android.domain.usecases.products.SubscribeForPriceDropUseCase
import ru.velvovex.android.domain.usecases.products.UnsubscribeForBackInStoreUseCase
import ru.velvovex.android.domain.usecases.products.UnsubscribeForPriceDropUseCase
import ru.velvovex.android.domain.usecases.reviews.ReviewsRepository
import ru.velvovex.android.presentation.common.IntentMediator
import ru.velvovex.android.presentation.common.base.CustomException
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.refreshable.RefreshablePresenter
import ru.velvovex.android.presentation.common.base.routing.IRouter
import ru.velvovex.android.presentation.common.castom.gallery.model.GalleryPage
import ru.velvovex.android.presentation.common.extension.logError
import ru.velvovex.android.presentation.screens.location.ChooseLocationBottomSheetFragment
import ru.velvovex.android.presentation.screens.location.ChooseLocationRequest
import ru.velvovex.android.presentation.screens.location.ChooseProductDetailLocationResultHandler

@InjectViewState
class ProductDetailPresenter(
    private val locationRepo: LocationRepo,
    private val router: IRouter,
    private val intentMediator: IntentMediator,
    private val inMemoryFavoritesHolder: InMemoryFavoritesHolder,
    private val inMemoryBasketHolder: InMemoryBasketHolder,
    private val productArticuls: List<String>,
    private val isNeedShowAddressStorage: Boolean,
    private val recommendationCode: String?,
    private val recommendationBy: String?,
    private val listName: String,
    private val repository: ProductInfoRepository,
    private val firebaseShareLink: FirebaseShareLink,
    private val analyticService: AnalyticService,
    private val smallProductUpdatesHub: SmallProductUpdatesHub,
    private val userRatingController: UserRatingController,
    private val inMemoryDeliveryPoints: InMemoryDeliveryPoints,
    private val userInfoRepo: UserInfoRepo,
    reviewsRepository: ReviewsRepository,
    getParcelOfficesForMapV2UseCase: GetParcelOfficesForMapV2UseCase,
    getStoresIdsForMapV2UseCase: GetStoresIdsForMapV2UseCase,
    getGoodsDeliveryInformationCardUseCase: GetGoodsDeliveryInformationCardUseCase,
    addProductToBasketUseCase: QueueAddToBasketUseCase,
    saveProductToFavoritesUseCase: SaveProductInFavoritesUseCase,
    removeProductFromFavoritesUseCase: RemoveProductFromFavoritesUseCase,
    checkProductOnInFavoritesAndInBasketUseCase: CheckProductOnInFavoritesAndInBasket,
    subscribeForBackInStoreUseCase: SubscribeForBackInStoreUseCase,
    subscribeForPriceDropUseCase: SubscribeForPriceDropUseCase,
    unsubscribeForPriceDropUseCase: UnsubscribeForPriceDropUseCase,
    unsubscribeForBackInStoreUseCase: UnsubscribeForBackInStoreUseCase,
    getProductsByArticulsUseCase: GetProductsByArticulsUseCase,
    errorHandler: ErrorHandler,
    factoryProvider: UseCaseExecutorsFactoryProvider,
    private var isWriteReview: Boolean
) : RefreshablePresenter<ProductDetailView>(router, factoryProvider, errorHandler), ChooseProductDetailLocationResultHandler {

    // Every write here, including copies made by the subscription executors, redraws the screen
    // through the setter. Assigning null keeps the old screen content but empties the size list.
    var currentProduct: Product? = null
        set(value) {
            field = value
            // Sizes are replaced before onSizeSelected runs, so the selection flags are computed
            // against the new product's sizes and not the previous product's.
            sizes = value?.sizes.orEmpty()
            value?.also(::updateProductInfo)
            // Passing the existing selectedSize keeps the user's choice across product updates,
            // since onSizeSelected ignores a size equal to the current one.
            onSizeSelected(selectedSize)
        }
    private lateinit var productDeliveryMethods: ProductDeliveryMethods
    private var selectedSize: String? = null

    // Reloads a single product by articul, used by updateProduct after a city change. Only the
    // first product of the result becomes current.
    private val getProductsByArticul = executorsFactory.create(
        getProductsByArticulsUseCase,
        { onError(it) },
        { _, result -> currentProduct = result.await().products[0] }
    )
    // Loads the colour and similar-product variants after an in-place colour switch. The progress
    // indicator is hidden on both success and error, so it never stays visible.
    private val getProductsColorsVariantsByArticuls = executorsFactory.create(
        getProductsByArticulsUseCase,
        onError = {
            viewState.hideProgressForOtherVariants()
            onError(it)
        },
        onSuccess = { _, result ->
            viewState.hideProgressForOtherVariants()
            result.await().run {
                uniqueColors = colors
                // This is qualified with the class because the receiver of run also has a
                // sameProducts property, and an unqualified name would assign it to itself.
                this@ProductDetailPresenter.sameProducts = sameProducts
            }
            currentProduct?.articul?.run {
                viewState.showMoreVariants(uniqueColors, sameProducts, this)
            }
        }
    )
    // The unsubscribe executors ignore the call's result. Success means the flag is cleared
    // through a copy, and the setter redraws the screen.
    private val unsubscribeForBackInStore = executorsFactory.create(
        unsubscribeForBackInStoreUseCase,
        onError = { onError(it) },
        onSuccess = { _, _ ->
            currentProduct = currentProduct?.copy(subscribeForBackInStore = false)
            viewState.showUpsetToast(getString(R.string.product_remover_from_subscribe), getString(R.string.we_are_not_information_for_return_in_store))
        }
    )
    private val unsubscribeForPriceDrop = executorsFactory.create(
        unsubscribeForPriceDropUseCase,
        onError = { onError(it) },
        onSuccess = { _, _ ->
            currentProduct = currentProduct?.copy(subscribeForPriceDrop = false)
            viewState.showUpsetToast(getString(R.string.product_remover_from_subscribe), getString(R.string.we_are_not_information_for_price_down))
        }
    )
    // The use case returns a Boolean. False is turned into a generic CustomException and reported
    // through onError instead of being treated as success.
    private val subscribeForPriceDrop = executorsFactory.create(
        subscribeForPriceDropUseCase,
        onError = { onError(it) },
        onSuccess = { _, result ->
            val isSuccess = result.await()
            if (isSuccess) {
                currentProduct = currentProduct?.copy(subscribeForPriceDrop = true)
                viewState.showSmileToast(
                    getString(R.string.you_subscribe_for_drop_price_title),
                    getString(R.string.you_subscribe_for_drop_price_body)
                )
            } else onError(CustomException(getString(R.string.oi_something_went_wrong)))
        }
    )
    private val subscribeForBackInStore = executorsFactory.create(
        subscribeForBackInStoreUseCase,
        onError = { onError(it) },
        onSuccess = { _, result ->
            val isSuccess = result.await()
            if (isSuccess) {
                currentProduct = currentProduct?.copy(subscribeForBackInStore = true)
                viewState.showSmileToast(
                    getString(R.string.you_subscribe_for_product_for_back_in_store_title),
                    getString(R.string.you_subscribe_for_product_for_back_in_store_body)
                )
            } else onError(CustomException(getString(R.string.oi_something_went_wrong)))
        }
    )
    // This executor is the first step of the map chain when DELIVERY_TO_POINT is available. It
    // relies on showDeliveryMapV2 having assigned productDeliveryMethods beforehand.
    private val getParcelOfficesForMapV2 = executorsFactory.create(
        getParcelOfficesForMapV2UseCase,
        { onError(it) },
        { _, result ->
            val response = result.await()
            productDeliveryMethods.parcelOffices = response
            inMemoryDeliveryPoints.putProduct(currentProduct?.toProductSmall())
            // The PVZ list gets the delivery duration of the active delivery methods, so map pins
            // can show it.
            inMemoryDeliveryPoints.putParcelOfficePoints(response.toPvzList(productDeliveryMethods.getDeliveryDurationForPVZ()))
            inMemoryDeliveryPoints.putSelectedSize(selectedSize)
            // The basket flag is stored for the map screen, so it can show whether the chosen size
            // is already in the basket.
            inMemoryDeliveryPoints.productInBasket = isSizeInBasket()

            // When pickup is also offered, the chain continues to load stores, and the map is
            // shown by that executor instead of here.
            if (isHasPickup(productDeliveryMethods.deliveryMethods)) {
                getStoresIdsForMapV2.execute(productDeliveryMethods)
            } else {
                productDeliveryMethods.clean()
                // The map opens only if at least one parcel office came back. Otherwise the view
                // is told that no points were found.
                if (inMemoryDeliveryPoints.getPointsParcelOffices().orEmpty().isNotEmpty()) viewState.showDeliveryMap()
                else viewState.deliveryPointsNotFounded()
            }
        }
    )
    // This shows stores for the pickup method. It is reached either directly from
    // showDeliveryMapV2 or after parcel offices have loaded.
    private val getStoresIdsForMapV2 = executorsFactory.create(
        getStoresIdsForMapV2UseCase,
        { onError(it) },
        { _, result ->
            val productDeliveryMethods = result.await()
            val storeInfo = productDeliveryMethods.getStoreInfo(GoodsDeliveryMethodVariant.PICKUP)
            inMemoryDeliveryPoints.putProduct(currentProduct?.toProductSmall())
            // Store stock and duration are merged in from the PICKUP store info. Stores without a
            // matching entry keep their own values.
            productDeliveryMethods.stores?.let { stores ->
                inMemoryDeliveryPoints.putStores(
                    setDeliveryInfo(
                        stores = stores,
                        storesInfo = storeInfo
                    )
                )
            }
            productDeliveryMethods.getPickupDeliveryMethod()?.apply {
                inMemoryDeliveryPoints.putDeliveryInformation(this)
            }
            inMemoryDeliveryPoints.putSelectedSize(selectedSize)
            inMemoryDeliveryPoints.productInBasket = isSizeInBasket()
            productDeliveryMethods.clean()

            // Only store points decide between the map and "not found" here. Parcel offices stored
            // earlier in the chain are not counted.
            if (inMemoryDeliveryPoints.getPointsKariStores().orEmpty().isNotEmpty()) viewState.showDeliveryMap()
            else viewState.deliveryPointsNotFounded()
        }
    )
    // Errors are swallowed, so a failed delivery card leaves the previous delivery information on
    // screen with no message.
    private val getGoodsDeliveryInformationCard = executorsFactory.create(
        getGoodsDeliveryInformationCardUseCase,
        onError = {},
        onSuccess = { params, deferredResult ->
            val response = deferredResult.await()
            val deliveryMethods: ArrayList<GoodsDeliveryMethod> = arrayListOf()

            if (response.isNotEmpty()) {
                response.first().deliveryMethods.forEach { goodsDeliveryInformationMethod ->
                    val goodsType: GoodsDeliveryMethodVariant = goodsDeliveryInformationMethod.type.toGoodsDeliveryMethod()
                    val storesInfo: List<StoreInfo> = goodsDeliveryInformationMethod.storesInfo.map { goodsDeliveryInformationStore ->
                        StoreInfo(goodsDeliveryInformationStore.storeId, goodsDeliveryInformationStore.deliveryDuration, goodsDeliveryInformationStore.balance)
                    }
                    val newGoodsDeliveryMethod = GoodsDeliveryMethod(
                        goodsDeliveryInformationMethod.deliveryDuration,
                        goodsType,
                        goodsDeliveryInformationMethod.uniqueStores,
                        goodsDeliveryInformationMethod.availStores,
                        storesInfo,
                        goodsDeliveryInformationMethod.text,
                        goodsDeliveryInformationMethod.title
                    )
                    deliveryMethods.add(newGoodsDeliveryMethod)
                }
            }

            viewState.showDeliveryInformation(deliveryMethods)

            if (params.toOpenMapWhereToBuy && deliveryMethods.isNotEmpty()) {
                // When the call came from "where to buy", the map opens with pickup as the main
                // method if it exists, then delivery to point. If neither exists, the delivery
                // type chooser is shown.
                deliveryMethods.firstOrNull { it.type == GoodsDeliveryMethodVariant.PICKUP }?.also { pickup ->
                    showDeliveryMapV2(deliveryMethods, pickup)
                } ?: run {
                    deliveryMethods.firstOrNull { it.type == GoodsDeliveryMethodVariant.DELIVERY_TO_POINT }?.also { delivery ->
                        showDeliveryMapV2(deliveryMethods, delivery)
                    } ?: run {
                        viewState.showDeliveryTypes()
                    }
                }
            }
        }
    )
    // Holds all products from the latest repository emission. It is cleared and refilled on each
    // emission and used for in-place colour switching.
    internal var currentProducts: ArrayList<Product> = arrayListOf()
    internal var uniqueColors: List<Product.Color> = emptyList()
    internal var sameProducts: List<Product.SameShoeBaseProduct> = emptyList()
    private var sizes: List<Size> = emptyList()
    // Rating statistics are always for the first requested articul, even after a colour switch. A
    // count of 0 leaves the rating hidden. The subscription is lazy and started from attachView.
    private val obtainStatistics = reviewsRepository.obtainStatistics(productArticuls.first())
        .onError { }
        .lazySubscribe { statistics ->
            if (statistics.count > 0) viewState.setupRating(statistics)
        }
    // Marks the product with its favourite and basket state, then makes it current. The favourite
    // button and buy button are refreshed afterwards, so they reflect the merged flags.
    internal val checkProductOnInFavoritesAndInBasket = checkProductOnInFavoritesAndInBasketUseCase.onObtain(
        { _, result ->
            val product = result.await()
            currentProduct = product
            viewState.setFavBtn(product.inFavorite)
            checkSelectedSizeAvailability()
        }
    )

    // Each emission replaces the product list, colours and similar products, then checks favourite
    // and basket state for the product that should be current. Kotlin's retry() with no arguments
    // resubscribes after any exception.
    private val displayProducts = {
        repository.obtainProducts().onEach { result ->
            currentProducts.clear()
            currentProducts.addAll(result.products)
            uniqueColors = result.colors
            sameProducts = result.sameProducts
            checkProductOnInFavoritesAndInBasket.execute(selectNewProduct())
        }.handleLikeInitialRequest(true).retry().subscribe { currentProduct = selectNewProduct() }
    }
    // Reports the basket addition to analytics with the list name the screen was opened from. It
    // only does this when a current product exists at completion.
    private val addProductToBasket = addProductToBasketUseCase.onObtain(
        { _, _ ->
            currentProduct?.let {
                with(analyticService) { reportItemAdd(it, listName) }
            }
        }
    )
    private val saveProductInFavorites = saveProductToFavoritesUseCase.executor()
    private val removeProductFromFavorites = removeProductFromFavoritesUseCase.executor()

    // Mutates the given stores in place and returns the same list. A null storesInfo leaves every
    // store unchanged. Matching is by store id, taking the first match.
    private fun setDeliveryInfo(stores: List<KariStore>, storesInfo: List<StoreInfo>?): List<KariStore> {
        stores.forEach { store ->
            storesInfo?.firstOrNull { info -> info.storeId == store.id }?.also { info ->
                store.deliveryDuration = info.deliveryDuration
                store.balance = info.balance
            }
        }
        return stores
    }

    fun getGetGoodsDeliveryInformationCard() = getGoodsDeliveryInformationCard

    // Keeps the presenter's selection and the view's highlighted size in step. Plain assignment to
    // selectedSize would not redraw.
    private fun setSelectedSize(value: String?) {
        selectedSize = value
        viewState.setSelectedSize(value)
    }

    // Order matters: products start loading first, the open event is reported for the first
    // articul, and then basket/favourite updates for the product set are observed. The city result
    // handler is registered last.
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        userRatingController.checkForUsualScreen()
        displayProducts()
        with(analyticService) { reportOpenProduct(productArticuls.first(), recommendationCode, recommendationBy) }
        scope.launch {
            // Updates are observed for the current product's set items, which are read lazily each
            // time. Any update re-marks basket and favourite flags and redraws the set.
            smallProductUpdatesHub.updatesOf { currentProduct?.productsSet.orEmpty() }
                .subscribe { checkProductInBasketInFavorite() }
        }
        intentMediator.registerResultHandlers(this)
    }

    // Re-attaching a view reloads the rating and re-checks favourite and basket state, because
    // those may have changed while detached.
    override fun attachView(view: ProductDetailView) {
        super.attachView(view)
        obtainStatistics.run()
        currentProduct?.run {
            checkProductOnInFavoritesAndInBasket.execute(this)
        }
    }

    override val updateMode: UpdateMode = UpdateMode.ON_FIRST_VIEW_ATTACH

    // A refresh shows loading, asks the repository to refresh (new data arrives through the
    // displayProducts flow), and shows the store address block when the screen was opened with
    // that option.
    override fun configureUpdate(): () -> Unit =
        {
            showLoading()
            (repository::refresh).launchOnMain()
            if(isNeedShowAddressStorage) getAddressStorage()
        }

    fun getAddressStorage(){
        viewState.showAddressStorageInformation(productArticuls.first())
    }

    // Pressing the current colour does nothing. A colour among the loaded products is switched in
    // place. Any other colour opens a new product detail screen for that articul.
    fun onProductColorPressed(color: Product.Color) {
        if (currentProduct?.articul != color.articul) {
            currentProducts.find { it.articul == color.articul }?.also { product ->
                with(analyticService) { reportNextColorSelected(product, color) }
                with(analyticService) { reportOpenProduct(product.articul, recommendationCode, recommendationBy) }
                checkProductOnInFavoritesAndInBasket.execute(product)
                viewState.showProgressForOtherVariants()
                reloadReviewQuestionForProduct(product.articul)
                reloadProductsColorsVariant(product.articul)
            } ?: run {
                if (color.articul != this.currentProduct?.articul) router.navigateTo(
                    Screens.ProductDetailScreen(
                        articuls = listOf(color.articul),
                        listName = listName,
                        recommendationCode = recommendationCode
                    )
                )
            }
        }
    }

    // The view is asked for the review question only when the new articul is not one of the
    // current product's colours.
    private fun reloadReviewQuestionForProduct(newArticul: String) {
        currentProduct?.colors?.let { colors ->
            if (colors.none { it.articul == newArticul }) viewState.getReviewQuestionForProduct(newArticul)
        }
    }

    private fun reloadProductsColorsVariant(newArticul: String) {
        getProductsColorsVariantsByArticuls.execute(GetProductsByArticulsUseCase.Params(listOf(newArticul)))
    }

    // Buying requires a selected size that exists in sizes and is available, unless the product
    // has no sizes. For example, with sizes 38 (available) and 39 (unavailable) and 39 selected,
    // found is false and the user is asked to pick a size.
    fun onBuyProductPressed() {
        val currentProduct = currentProduct ?: return

        val found = selectedSize?.let { selectedSize ->
            sizes.any { it.size == selectedSize && it.avail }
        } ?: false

        if (!found && !currentProduct.isDimensionless) {
            viewState.needToSelectSize()
            // The attempt is still reported to analytics even though the purchase is blocked.
            with(analyticService) { reportBuyButtonPressed(currentProduct, size = currentProduct.sizes.findSizeForSelectedProduct(), recommendationCode, recommendationBy) }
            return
        }

        showLoading()
        val articul = currentProduct.articul
        // This can be null for a dimensionless product with no matching size, and null is then
        // passed on to the basket queue.
        val size = currentProduct.sizes.findSizeForSelectedProduct()

        size?.let { with(analyticService) { reportProductSizeSelected(currentProduct, it) } }
        addProductToBasket.execute(QueueAddToBasketUseCase.Params(articul, size))
    }

    // The item's flag is flipped before the request completes, so the set list redraws immediately
    // with the new state.
    fun onProductsSetFavoriteToggled(product: ProductSmall) {
        showLoading()
        if (!product.inFavorite) {
            product.inFavorite = true
            saveProductInFavorites.execute(
                SaveProductInFavoritesUseCase.Params(
                    product as AnalyticService.UsedAsAnalyticItem
                )
            )
        } else {
            product.inFavorite = false
            removeProductFromFavorites.execute(RemoveProductFromFavoritesUseCase.Params(product.articul))
        }
        viewState.updateProductsSet(product)
    }

    // isFavorite is the requested new state. Only additions are reported to analytics. The local
    // flag is not changed here, because the favourite check updates it later.
    fun onFavoritesPressed(isFavorite: Boolean) {
        currentProduct?.also { currentProduct ->
            showLoading()
            if (isFavorite) {
                with(analyticService) { reportProductAddedToFavorites(currentProduct) }
                saveProductInFavorites.execute(
                    SaveProductInFavoritesUseCase.Params(
                        currentProduct as AnalyticService.UsedAsAnalyticItem
                    )
                )
            } else removeProductFromFavorites.execute(
                RemoveProductFromFavoritesUseCase.Params(
                    currentProduct.articul
                )
            )
        }
    }

    // Unlike the set toggle, this does not flip product.inFavorite locally. It only sends the
    // request that matches the current flag.
    fun onFavoriteToggled(product: ProductSmall) {
        showLoading()
        if (!product.inFavorite) {
            saveProductInFavorites.execute(
                SaveProductInFavoritesUseCase.Params(
                    product as AnalyticService.UsedAsAnalyticItem
                )
            )
        } else {
            removeProductFromFavorites.execute(RemoveProductFromFavoritesUseCase.Params(product.articul))
        }
    }

    // Video pages open the video player. Any other page opens the full-screen gallery at the
    // tapped position, but only if the product has media.
    fun onProductImagesPressed(galleryPage: GalleryPage, position: Int) {
        when (galleryPage.type) {
            GalleryPage.MediaType.VIDEO -> viewState.goToVideo(galleryPage.url)
            else -> currentProduct?.run {
                if (media.isNotEmpty()) viewState.showFullScreenMedia(media, position)
            }
        }
    }

    fun onOpenVideoPressed() {
        currentProduct?.run {
            // indexOfFirst returns -1 when there is no video page, and that value is passed to the
            // view unchanged.
            val index = media.toGalleryPages().indexOfFirst { it.type == GalleryPage.MediaType.VIDEO }
            viewState.scrollToMedia(index)
        }
    }

    // The map for "where to buy" needs a selected size. Without one, the view asks for a size
    // instead of loading delivery info.
    fun onWhereToBuy() {
        selectedSize?.also { selectedSize ->
            currentProduct?.also { currentProduct ->
                getGoodsDeliveryInformationCard.execute(
                    GetGoodsDeliveryInformationCardUseCase.Params(
                        goodsPairs = mapOf(currentProduct.articul to selectedSize),
                        toOpenMapWhereToBuy = true
                    )
                )
            }
        } ?: run {
            viewState.needToSelectSizeForMapBuy()
        }
    }

    fun onOpenProductSizePressed(): ProductSmall? {
        return currentProduct?.toProductSmall()
    }

    fun onSharePressed() {
        currentProduct?.also { product ->
            showLoading()
            firebaseShareLink.makeShareProductLink(
                product,
                onSuccess = {
                    hideBanner()
                    viewState.openShare(it)
                    with(analyticService) { reportShareProduct(product) }
                },
                onError = { hideBanner() }
            )
        }
    }

    // A null size or a repeat of the current size keeps the selection. A product without sizes
    // always selects its first size. Sizes that carry their own articul are marked by matching the
    // current product's articul. Otherwise they are marked by the size value, and only if
    // available.
    fun onSizeSelected(size: String?) {
        if (size != null && size != selectedSize) setSelectedSize(size)
        if (currentProduct?.isDimensionless == true) setSelectedSize(sizes.firstOrNull()?.size)
        sizes = if (sizes.any { it.articul != null }) {
            sizes.map { it.copy(isSelected = it.articul == currentProduct?.articul && it.avail) }
        } else {
            // For example, with "40" selected and sizes 40 and 41 both available, the flags become
            // true and false, and delivery info is requested for 40.
            sizes.map { it.copy(isSelected = it.size == selectedSize && it.avail) }
        }
        currentProduct?.also { product ->
            viewState.updateSizes(sizes, !product.isDimensionlessForProductAndJewelry)
        }
        checkSelectedSizeAvailability()
        if (sizes.any { it.isSelected }) getDeliverInformationForSelectedProduct()
    }

    private fun getDeliverInformationForSelectedProduct() {
        // findLast picks the last flagged size, which matters when articul-based matching flags
        // several sizes.
        sizes.findLast { it.isSelected }?.let { selectedSize ->
            currentProduct?.also { product ->
                getGoodsDeliveryInformationCard.execute(
                    GetGoodsDeliveryInformationCardUseCase.Params(
                        goodsPairs = mapOf(product.articul to selectedSize.size)
                    )
                )
            }
        }
    }

    fun onTableSizesPressed() {
        currentProduct?.run {
            viewState.showTableSizes(articul, tableSizes)
        }
    }

    // Resets the shared map state and starts the loading chain. Parcel offices are loaded first
    // when delivery to point exists, and that step continues to stores if pickup exists. Otherwise
    // stores are loaded directly.
    fun showDeliveryMapV2(deliveryMethods: List<GoodsDeliveryMethod>, mainDeliveryMethod: GoodsDeliveryMethod) {
        // The two null fields are filled in later by the parcel-office and store steps.
        productDeliveryMethods = ProductDeliveryMethods(deliveryMethods, mainDeliveryMethod, null, null)
        inMemoryDeliveryPoints.clear()
        inMemoryDeliveryPoints.deliveryMethods = deliveryMethods
        inMemoryDeliveryPoints.mainDeliveryMethod = mainDeliveryMethod
        if (isHasDeliveryToPoint(deliveryMethods)) {
            // The parameter is null when there is no current articul or no selected size.
            getParcelOfficesForMapV2.execute(
                currentProduct?.articul?.let { articul ->
                    selectedSize?.let { selectedSize ->
                        ProductForPvz(articul, selectedSize)
                    }
                }
            )
        } else {
            getStoresIdsForMapV2.execute(productDeliveryMethods)
        }
    }

    private fun isHasDeliveryToPoint(deliveryMethods: List<GoodsDeliveryMethod>): Boolean {
        return deliveryMethods.any { it.type == GoodsDeliveryMethodVariant.DELIVERY_TO_POINT }
    }

    // The chosen city comes back through onSuccessSelectCity, because this presenter is registered
    // as a result handler in onFirstViewAttach.
    fun changeLocation() {
        intentMediator.sendRequest(ChooseLocationRequest(ChooseLocationBottomSheetFragment.Types.FROM_PRODUCT_DETAIL.alias))
    }

    // Re-requests the current product, for example after a city change. The view is redrawn with
    // the current sizes right away, and the refreshed product replaces them when it arrives.
    fun updateProduct() {
        currentProduct?.apply {
            getProductsByArticul.execute(GetProductsByArticulsUseCase.Params(listOf(articul)))
            viewState.updateSizes(this@ProductDetailPresenter.sizes, !isDimensionless)
        }
    }

    private fun isHasPickup(deliveryMethods: List<GoodsDeliveryMethod>): Boolean {
        return deliveryMethods.any { it.type == GoodsDeliveryMethodVariant.PICKUP }
    }

    private fun checkSelectedSizeAvailability() = currentProduct?.apply {
        viewState.updateBtnBuy(this, isSizeInBasket())
    }

    // With a selected size, the result is that size's inBasket flag, or false if the size is not
    // listed. Without a selection, only a dimensionless product can count as in the basket,
    // through the product's own flag.
    private fun isSizeInBasket(): Boolean {
        return currentProduct?.run {
            selectedSize?.let { selectedSize ->
                sizes.find { it.size == selectedSize }?.inBasket == true
            } ?: if (isDimensionless) inBasket == true else false
        } ?: false
    }

    // Returns the first size whose value equals selectedSize, or null when nothing is selected or
    // nothing matches.
    private fun List<Size>.findSizeForSelectedProduct(): Size? {
        return find { it.size == selectedSize }
    }

    // Keeps the current articul, or falls back to the first requested one. If no loaded product
    // has that articul, the mismatch is logged and the first loaded product is used. first()
    // throws NoSuchElementException when the list is empty.
    internal fun selectNewProduct(): Product = currentProduct?.articul
        .let { articul -> articul ?: productArticuls.first() }
        .let { articul ->
            currentProducts.find { it.articul == articul } ?: run {
                NoMatchingProductsException(articul).logError()
                currentProducts.first()
            }
        }

    fun updateProductScreen() {
        currentProduct?.apply { updateProductInfo(this) }
        getDeliverInformationForSelectedProduct()
    }

    // Basket and favourite flags of the set are refreshed before the product is drawn, so the set
    // section renders current state. writeReview runs last and at most once.
    private fun updateProductInfo(product: Product) {
        checkProductInBasketInFavorite()
        viewState.showProductInfo(product)
        viewState.showMoreVariants(uniqueColors, sameProducts, product.articul)
        viewState.showBonusQuantity(product.bonuses)
        writeReview()
    }

    // Interleaves a placeholder between set items but not after the last one. For example, 3 items
    // become 5 list entries, and the view also gets the count 3. An empty or null set shows
    // nothing.
    private fun getProductsSet() {
        val splitterRv: CatalogItem = ProductSetPlaceholder("text")
        val list: ArrayList<CatalogItem> = ArrayList()
        currentProduct?.productsSet?.run {
            if (isNotEmpty()) {
                forEachIndexed { index, value ->
                    list.add(value)
                    if (index != this.size - 1) {
                        list.add(splitterRv)
                    }
                }
                viewState.showProductSets(list, this.size)
            }
        }
    }

    // Flags are written directly onto the set items from the in-memory favourites and basket
    // holders, matched by articul. The set is then rebuilt for the view.
    fun checkProductInBasketInFavorite() {
        currentProduct?.run {
            productsSet?.forEach {
                it.inFavorite = inMemoryFavoritesHolder.contains(it.articul)
                it.inBasket = inMemoryBasketHolder.get().items.find { basketItem -> basketItem.articul == it.articul } != null
            }
        }
        getProductsSet()
    }

    // Opens the review form once per presenter. The flag is cleared first, so later product
    // updates do not reopen it.
    private fun writeReview() {
        if (isWriteReview) {
            isWriteReview = false
            viewState.writeReview()
        }
    }

    /**
     * Преобразование enum [GoodsDeliveryMethods] в [GoodsDeliveryMethodVariant].
     */
    private fun GoodsDeliveryMethods.toGoodsDeliveryMethod(): GoodsDeliveryMethodVariant {
        // This when has no else branch, so any new enum constant must be mapped here before the
        // code compiles.
        return when (this) {
            GoodsDeliveryMethods.DELIVERY_TO_POINT -> GoodsDeliveryMethodVariant.DELIVERY_TO_POINT
            GoodsDeliveryMethods.COURIER_DELIVERY -> GoodsDeliveryMethodVariant.COURIER_DELIVERY
            GoodsDeliveryMethods.ALL_DELIVERY_METHODS -> GoodsDeliveryMethodVariant.ALL_DELIVERY_METHODS
            GoodsDeliveryMethods.DELIVERY_TO_POSTO_FFICE -> GoodsDeliveryMethodVariant.DELIVERY_TO_POST_OFFICE
            GoodsDeliveryMethods.PICKUP -> GoodsDeliveryMethodVariant.PICKUP
        }
    }

    fun openReviews() {
        // All requested articuls are passed, not just the current product's.
        router.navigateTo(
            Screens.ProductReviews(productArticuls)
        )
    }

    // This acts as a toggle. An active alert is removed at once. Otherwise the view is asked to
    // confirm, prefilled with the stored email, and then calls subscribeForBackInStore.
    fun checkSubscribeForBackInStore(product: Product) {
        if (product.isSubscribeForBackInStore == true) {
            unsubscribeForBackInStore.execute(UnsubscribeForBackInStoreUseCase.Params(articul = product.articul))
        } else viewState.requestSubscribeForBackInStore(product, userInfoRepo.email)
    }

    fun subscribeForBackInStore(product: Product, size: String, email: String) {
        subscribeForBackInStore.execute(SubscribeForBackInStoreUseCase.Params(product.articul, size, email))
    }

    fun onProductPressed(product: ProductSmall) {
        // Tapping the current product does nothing. Any other product opens a new detail screen.
        if (product.articul != currentProduct!!.articul) router.navigateTo(
            Screens.ProductDetailScreen(
                product as AnalyticService.UsedAsAnalyticItem,
                product.title,
                recommendationCode
            )
        )
    }

    // This works the same way as the back-in-stock toggle. Subscribing goes through the view with
    // the stored email, and the confirmation calls subscribeForPriceDrop.
    fun checkSubscribeForPriceDrop(product: Product) {
        if (product.isSubscribeForPriceDrop == true) {
            unsubscribeForPriceDrop.execute(UnsubscribeForPriceDropUseCase.Params(product.articul))
        } else viewState.requestSubscribeForPriceDrop(product, userInfoRepo.email)
    }

    fun subscribeForPriceDrop(product: Product, email: String) {
        // The current price is sent with the request, so the drop is measured from the price shown
        // when subscribing.
        subscribeForPriceDrop.execute(SubscribeForPriceDropUseCase.Params(product.articul, product.price.current, email))
    }

    // After a city change, the location label is updated and the product is reloaded, since
    // availability and sizes can depend on location.
    override fun onSuccessSelectCity() {
        viewState.updateLocation(locationRepo)
        updateProduct()
    }

    // Only logged by selectNewProduct, never thrown.
    class NoMatchingProductsException(articul: String) : RuntimeException(
        "No matching products received for articul $articul"
    )
}
