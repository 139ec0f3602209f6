/*
 * Declares the commands a presenter sends to the product card screen. Each command carries a Moxy
 * strategy that decides whether the view state keeps it for replay to a newly attached view or
 * drops it after one delivery. Replayed commands are re-run in the order of their most recent
 * calls. Commands sent while no view is attached are still handled by their strategy, so
 * one-execution commands wait for the next view.
 */
package ru.velvovex.android.presentation.screens.product.detail

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.model.CatalogItem
import ru.velvovex.android.domain.model.Media
import ru.velvovex.android.domain.model.Product
import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.domain.model.ReviewStatisticsModel
import ru.velvovex.android.domain.model.Size
import ru.velvovex.android.domain.model.TableSizes
import ru.velvovex.android.domain.model.delivery_information.GoodsDeliveryMethod
import ru.velvovex.android.domain.model.order.Store
import ru.velvovex.android.presentation.common.base.refreshable.RefreshablePage

/**
 * View of the product card. Screen state (product, sizes, buttons, rating, sets) is replayed on
 * reattach; navigation, toasts and requests are delivered once. The other-variants progress
 * keeps only its latest show/hide.
 */
interface ProductDetailView : RefreshablePage {

    /**
     * A newer call replaces the stored one, so a reattached view receives only the last product
     * shown.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProductInfo(product: Product)

    /**
     * The three lists are stored and replayed as one command, so the selection always matches the
     * lists it was sent with.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showMoreVariants(colors: List<Product.Color>, sameBase: List<Product.SameShoeBaseProduct>, selectedArticul: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showBonusQuantity(bonusQuantity: Int?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setupRating(statistics: ReviewStatisticsModel)

    /**
     * Product and added flag travel together, so the replayed button never mixes one product with
     * another's state.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateBtnBuy(product: Product, added: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setFavBtn(isChecked: Boolean)

    /**
     * Sizes and the selected size are separate commands, each keeping only its own last call, so
     * both replay independently of each other.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateSizes(sizes: List<Size>, isVisible: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setSelectedSize(selectedSize: String?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProductSets(productsSet: ArrayList<CatalogItem>, count: Int)

    /**
     * Not replayed, unlike showProductSets: after reattach the sets come from the last
     * showProductSets call, and item updates sent since then are not repeated.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateProductsSet(product: ProductSmall)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateLocation(locationRepo: LocationRepo)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showDeliveryInformation(deliveryMethods: ArrayList<GoodsDeliveryMethod>)

    /**
     * Show and hide share one tag, so each replaces the other and only the latest of the pair is
     * kept for replay.
     */
    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "otherVariantsProgress")
    fun showProgressForOtherVariants()

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "otherVariantsProgress")
    fun hideProgressForOtherVariants()

    /**
     * Navigation and dialogs are one-execution, so they do not reopen after rotation; if no view
     * is attached, they wait for the next one.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showFullScreenMedia(media: Media, startAt: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openShare(link: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun goToVideo(url: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openVideo(media: Media)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showTableSizes(articul: String, tableSizes: TableSizes?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun displayAvailableSizesByStores(currentColorArticul: String, stores: List<Store>, sizes: List<Size>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun scrollToMedia(position: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun needToSelectSize()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun needToSelectSizeForMapBuy()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun deliveryPointsNotFounded()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showDeliveryTypes()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showDeliveryMap()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun writeReview()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showAddressStorageInformation(articul: String)

    /**
     * The email is handed to the view together with the product, so the view needs no lookup of
     * its own.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun requestSubscribeForBackInStore(product: Product, email: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun requestSubscribeForPriceDrop(product: Product, email: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSmileToast(title: String, message: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showUpsetToast(title: String, message: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun getReviewQuestionForProduct(productArticul: String)
}
