package ru.velvovex.android.presentation.screens.product.detail

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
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
import ru.velvovex.android.presentation.common.base.refreshable.BannerState

/**
 * Moxy view state of ProductDetailView: records each command in viewCommands and forwards it to
 * the attached views.
 */
class `ProductDetailView$$State` : MvpViewState<ProductDetailView>(), ProductDetailView {

    /**
     * Every method follows one pattern. beforeApply lets the command's strategy place it in the
     * queue before any view is checked. A call made while nothing is attached is still kept and
     * applied when a view attaches. afterApply is where a one-shot command removes itself, so it
     * runs only once the command has reached the views.
     */
    override fun showProductInfo(product: Product) {
        val command = ShowProductInfoCommand(product)
        // This line must come before the hasNotView check, or calls made while no view is attached
        // would be lost instead of replayed.
        viewCommands.beforeApply(command)
        // The early return skips afterApply. A one-shot command stays queued until a view
        // attaches, runs there once, and is then removed.
        if (hasNotView()) return
        // The same arguments go to every attached view. The command keeps references to them, not
        // copies, for replay.
        for (view in views) view.showProductInfo(product)
        viewCommands.afterApply(command)
    }

    override fun showMoreVariants(colors: List<Product.Color>, sameBase: List<Product.SameShoeBaseProduct>, selectedArticul: String) {
        val command = ShowMoreVariantsCommand(colors, sameBase, selectedArticul)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showMoreVariants(colors, sameBase, selectedArticul)
        viewCommands.afterApply(command)
    }

    /**
     * A null bonusQuantity is recorded and replayed like any other value. It also replaces an
     * earlier non-null one.
     */
    override fun showBonusQuantity(bonusQuantity: Int?) {
        val command = ShowBonusQuantityCommand(bonusQuantity)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showBonusQuantity(bonusQuantity)
        viewCommands.afterApply(command)
    }

    override fun setupRating(statistics: ReviewStatisticsModel) {
        val command = SetupRatingCommand(statistics)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.setupRating(statistics)
        viewCommands.afterApply(command)
    }

    override fun updateBtnBuy(product: Product, added: Boolean) {
        val command = UpdateBtnBuyCommand(product, added)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.updateBtnBuy(product, added)
        viewCommands.afterApply(command)
    }

    override fun setFavBtn(isChecked: Boolean) {
        val command = SetFavBtnCommand(isChecked)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.setFavBtn(isChecked)
        viewCommands.afterApply(command)
    }

    override fun updateSizes(sizes: List<Size>, isVisible: Boolean) {
        val command = UpdateSizesCommand(sizes, isVisible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.updateSizes(sizes, isVisible)
        viewCommands.afterApply(command)
    }

    override fun setSelectedSize(selectedSize: String?) {
        val command = SetSelectedSizeCommand(selectedSize)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.setSelectedSize(selectedSize)
        viewCommands.afterApply(command)
    }

    /**
     * The command holds this same ArrayList. Changing the list after the call changes what a later
     * replay shows.
     */
    override fun showProductSets(productsSet: ArrayList<CatalogItem>, count: Int) {
        val command = ShowProductSetsCommand(productsSet, count)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showProductSets(productsSet, count)
        viewCommands.afterApply(command)
    }

    /**
     * This call is one-shot, while showProductSets is replayed. On reattach only the last full set
     * list comes back, and updates made here are not part of it.
     */
    override fun updateProductsSet(product: ProductSmall) {
        val command = UpdateProductsSetCommand(product)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.updateProductsSet(product)
        viewCommands.afterApply(command)
    }

    override fun updateLocation(locationRepo: LocationRepo) {
        val command = UpdateLocationCommand(locationRepo)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.updateLocation(locationRepo)
        viewCommands.afterApply(command)
    }

    override fun showDeliveryInformation(deliveryMethods: ArrayList<GoodsDeliveryMethod>) {
        val command = ShowDeliveryInformationCommand(deliveryMethods)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showDeliveryInformation(deliveryMethods)
        viewCommands.afterApply(command)
    }

    /**
     * Shares its tag with hideProgressForOtherVariants, so show and hide replace each other in the
     * queue.
     */
    override fun showProgressForOtherVariants() {
        val command = ShowProgressForOtherVariantsCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showProgressForOtherVariants()
        viewCommands.afterApply(command)
    }

    /**
     * After this call the queue holds the hide command and no longer the show, so a reattached
     * view does not get a spinner.
     */
    override fun hideProgressForOtherVariants() {
        val command = HideProgressForOtherVariantsCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.hideProgressForOtherVariants()
        viewCommands.afterApply(command)
    }

    /**
     * This call is one-shot. A full-screen viewer asked for while detached opens once on the next
     * attach, not on every later one.
     */
    override fun showFullScreenMedia(media: Media, startAt: Int) {
        val command = ShowFullScreenMediaCommand(media, startAt)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showFullScreenMedia(media, startAt)
        viewCommands.afterApply(command)
    }

    override fun openShare(link: String) {
        val command = OpenShareCommand(link)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.openShare(link)
        viewCommands.afterApply(command)
    }

    override fun goToVideo(url: String) {
        val command = GoToVideoCommand(url)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.goToVideo(url)
        viewCommands.afterApply(command)
    }

    override fun openVideo(media: Media) {
        val command = OpenVideoCommand(media)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.openVideo(media)
        viewCommands.afterApply(command)
    }

    override fun showTableSizes(articul: String, tableSizes: TableSizes?) {
        val command = ShowTableSizesCommand(articul, tableSizes)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showTableSizes(articul, tableSizes)
        viewCommands.afterApply(command)
    }

    override fun displayAvailableSizesByStores(currentColorArticul: String, stores: List<Store>, sizes: List<Size>) {
        val command = DisplayAvailableSizesByStoresCommand(currentColorArticul, stores, sizes)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.displayAvailableSizesByStores(currentColorArticul, stores, sizes)
        viewCommands.afterApply(command)
    }

    /**
     * The scroll is not part of the replayed state. A reattached view gets the scroll at most
     * once.
     */
    override fun scrollToMedia(position: Int) {
        val command = ScrollToMediaCommand(position)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.scrollToMedia(position)
        viewCommands.afterApply(command)
    }

    override fun needToSelectSize() {
        val command = NeedToSelectSizeCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.needToSelectSize()
        viewCommands.afterApply(command)
    }

    override fun needToSelectSizeForMapBuy() {
        val command = NeedToSelectSizeForMapBuyCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.needToSelectSizeForMapBuy()
        viewCommands.afterApply(command)
    }

    override fun deliveryPointsNotFounded() {
        val command = DeliveryPointsNotFoundedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.deliveryPointsNotFounded()
        viewCommands.afterApply(command)
    }

    override fun showDeliveryTypes() {
        val command = ShowDeliveryTypesCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showDeliveryTypes()
        viewCommands.afterApply(command)
    }

    override fun showDeliveryMap() {
        val command = ShowDeliveryMapCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showDeliveryMap()
        viewCommands.afterApply(command)
    }

    override fun writeReview() {
        val command = WriteReviewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.writeReview()
        viewCommands.afterApply(command)
    }

    override fun showAddressStorageInformation(articul: String) {
        val command = ShowAddressStorageInformationCommand(articul)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showAddressStorageInformation(articul)
        viewCommands.afterApply(command)
    }

    /**
     * A subscribe request is one-shot, so recreating the view never sends it a second time.
     */
    override fun requestSubscribeForBackInStore(product: Product, email: String) {
        val command = RequestSubscribeForBackInStoreCommand(product, email)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.requestSubscribeForBackInStore(product, email)
        viewCommands.afterApply(command)
    }

    override fun requestSubscribeForPriceDrop(product: Product, email: String) {
        val command = RequestSubscribeForPriceDropCommand(product, email)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.requestSubscribeForPriceDrop(product, email)
        viewCommands.afterApply(command)
    }

    override fun showSmileToast(title: String, message: String) {
        val command = ShowSmileToastCommand(title, message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showSmileToast(title, message)
        viewCommands.afterApply(command)
    }

    override fun showUpsetToast(title: String, message: String) {
        val command = ShowUpsetToastCommand(title, message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showUpsetToast(title, message)
        viewCommands.afterApply(command)
    }

    override fun getReviewQuestionForProduct(productArticul: String) {
        val command = GetReviewQuestionForProductCommand(productArticul)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.getReviewQuestionForProduct(productArticul)
        viewCommands.afterApply(command)
    }

    /**
     * This method is not declared in ProductDetailView itself. It still goes through the one-shot
     * queue like the others.
     */
    override fun reportUpdateConditionNotDefined() {
        val command = ReportUpdateConditionNotDefinedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.reportUpdateConditionNotDefined()
        viewCommands.afterApply(command)
    }

    /**
     * This method is not declared in ProductDetailView itself. Its strategy is set here, and only
     * the latest banner state is kept and replayed.
     */
    override fun setBannerState(state: BannerState) {
        val command = SetBannerStateCommand(state)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.setBannerState(state)
        viewCommands.afterApply(command)
    }

    /**
     * With AddToEndSingleStrategy, a new call drops the earlier command of the same kind and
     * appends this one. Only the latest product info is replayed.
     */
    inner class ShowProductInfoCommand(
        val product: Product
    ) : ViewCommand<ProductDetailView>("showProductInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProductDetailView) {
            view.showProductInfo(product)
        }
    }

    /**
     * The colors, sameBase and selectedArticul of one call are replayed together. A later call
     * replaces all three.
     */
    inner class ShowMoreVariantsCommand(
        val colors: List<Product.Color>,
        val sameBase: List<Product.SameShoeBaseProduct>,
        val selectedArticul: String
    ) : ViewCommand<ProductDetailView>("showMoreVariants", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProductDetailView) {
            view.showMoreVariants(colors, sameBase, selectedArticul)
        }
    }

    inner class ShowBonusQuantityCommand(
        val bonusQuantity: Int?
    ) : ViewCommand<ProductDetailView>("showBonusQuantity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProductDetailView) {
            view.showBonusQuantity(bonusQuantity)
        }
    }

    inner class SetupRatingCommand(
        val statistics: ReviewStatisticsModel
    ) : ViewCommand<ProductDetailView>("setupRating", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProductDetailView) {
            view.setupRating(statistics)
        }
    }

    inner class UpdateBtnBuyCommand(
        val product: Product,
        val added: Boolean
    ) : ViewCommand<ProductDetailView>("updateBtnBuy", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProductDetailView) {
            view.updateBtnBuy(product, added)
        }
    }

    inner class SetFavBtnCommand(
        val isChecked: Boolean
    ) : ViewCommand<ProductDetailView>("setFavBtn", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProductDetailView) {
            view.setFavBtn(isChecked)
        }
    }

    inner class UpdateSizesCommand(
        val sizes: List<Size>,
        val isVisible: Boolean
    ) : ViewCommand<ProductDetailView>("updateSizes", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProductDetailView) {
            view.updateSizes(sizes, isVisible)
        }
    }

    inner class SetSelectedSizeCommand(
        val selectedSize: String?
    ) : ViewCommand<ProductDetailView>("setSelectedSize", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProductDetailView) {
            view.setSelectedSize(selectedSize)
        }
    }

    inner class ShowProductSetsCommand(
        val productsSet: ArrayList<CatalogItem>,
        val count: Int
    ) : ViewCommand<ProductDetailView>("showProductSets", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProductDetailView) {
            view.showProductSets(productsSet, count)
        }
    }

    /**
     * This strategy must match the annotation on updateProductsSet in ProductDetailView. This
     * class repeats each strategy by hand.
     */
    inner class UpdateProductsSetCommand(
        val product: ProductSmall
    ) : ViewCommand<ProductDetailView>("updateProductsSet", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductDetailView) {
            view.updateProductsSet(product)
        }
    }

    inner class UpdateLocationCommand(
        val locationRepo: LocationRepo
    ) : ViewCommand<ProductDetailView>("updateLocation", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProductDetailView) {
            view.updateLocation(locationRepo)
        }
    }

    inner class ShowDeliveryInformationCommand(
        val deliveryMethods: ArrayList<GoodsDeliveryMethod>
    ) : ViewCommand<ProductDetailView>("showDeliveryInformation", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProductDetailView) {
            view.showDeliveryInformation(deliveryMethods)
        }
    }

    /**
     * The tag is the key for AddToEndSingleTagStrategy. It must match the hide command's tag and
     * the one in ProductDetailView, or show and hide would pile up.
     */
    inner class ShowProgressForOtherVariantsCommand : ViewCommand<ProductDetailView>("otherVariantsProgress", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: ProductDetailView) {
            view.showProgressForOtherVariants()
        }
    }

    /**
     * Same tag as the show command. The latest of the two wins.
     */
    inner class HideProgressForOtherVariantsCommand : ViewCommand<ProductDetailView>("otherVariantsProgress", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: ProductDetailView) {
            view.hideProgressForOtherVariants()
        }
    }

    /**
     * OneExecutionStateStrategy appends on beforeApply and removes on afterApply. The command
     * survives only while no view has received it.
     */
    inner class ShowFullScreenMediaCommand(
        val media: Media,
        val startAt: Int
    ) : ViewCommand<ProductDetailView>("showFullScreenMedia", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductDetailView) {
            view.showFullScreenMedia(media, startAt)
        }
    }

    inner class OpenShareCommand(
        val link: String
    ) : ViewCommand<ProductDetailView>("openShare", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductDetailView) {
            view.openShare(link)
        }
    }

    inner class GoToVideoCommand(
        val url: String
    ) : ViewCommand<ProductDetailView>("goToVideo", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductDetailView) {
            view.goToVideo(url)
        }
    }

    inner class OpenVideoCommand(
        val media: Media
    ) : ViewCommand<ProductDetailView>("openVideo", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductDetailView) {
            view.openVideo(media)
        }
    }

    inner class ShowTableSizesCommand(
        val articul: String,
        val tableSizes: TableSizes?
    ) : ViewCommand<ProductDetailView>("showTableSizes", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductDetailView) {
            view.showTableSizes(articul, tableSizes)
        }
    }

    inner class DisplayAvailableSizesByStoresCommand(
        val currentColorArticul: String,
        val stores: List<Store>,
        val sizes: List<Size>
    ) : ViewCommand<ProductDetailView>("displayAvailableSizesByStores", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductDetailView) {
            view.displayAvailableSizesByStores(currentColorArticul, stores, sizes)
        }
    }

    inner class ScrollToMediaCommand(
        val position: Int
    ) : ViewCommand<ProductDetailView>("scrollToMedia", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductDetailView) {
            view.scrollToMedia(position)
        }
    }

    /**
     * Takes no arguments. Two calls made while detached are both queued, and each runs once on
     * attach.
     */
    inner class NeedToSelectSizeCommand : ViewCommand<ProductDetailView>("needToSelectSize", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductDetailView) {
            view.needToSelectSize()
        }
    }

    inner class NeedToSelectSizeForMapBuyCommand : ViewCommand<ProductDetailView>("needToSelectSizeForMapBuy", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductDetailView) {
            view.needToSelectSizeForMapBuy()
        }
    }

    inner class DeliveryPointsNotFoundedCommand : ViewCommand<ProductDetailView>("deliveryPointsNotFounded", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductDetailView) {
            view.deliveryPointsNotFounded()
        }
    }

    inner class ShowDeliveryTypesCommand : ViewCommand<ProductDetailView>("showDeliveryTypes", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductDetailView) {
            view.showDeliveryTypes()
        }
    }

    inner class ShowDeliveryMapCommand : ViewCommand<ProductDetailView>("showDeliveryMap", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductDetailView) {
            view.showDeliveryMap()
        }
    }

    inner class WriteReviewCommand : ViewCommand<ProductDetailView>("writeReview", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductDetailView) {
            view.writeReview()
        }
    }

    inner class ShowAddressStorageInformationCommand(
        val articul: String
    ) : ViewCommand<ProductDetailView>("showAddressStorageInformation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductDetailView) {
            view.showAddressStorageInformation(articul)
        }
    }

    inner class RequestSubscribeForBackInStoreCommand(
        val product: Product,
        val email: String
    ) : ViewCommand<ProductDetailView>("requestSubscribeForBackInStore", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductDetailView) {
            view.requestSubscribeForBackInStore(product, email)
        }
    }

    inner class RequestSubscribeForPriceDropCommand(
        val product: Product,
        val email: String
    ) : ViewCommand<ProductDetailView>("requestSubscribeForPriceDrop", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductDetailView) {
            view.requestSubscribeForPriceDrop(product, email)
        }
    }

    inner class ShowSmileToastCommand(
        val title: String,
        val message: String
    ) : ViewCommand<ProductDetailView>("showSmileToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductDetailView) {
            view.showSmileToast(title, message)
        }
    }

    inner class ShowUpsetToastCommand(
        val title: String,
        val message: String
    ) : ViewCommand<ProductDetailView>("showUpsetToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductDetailView) {
            view.showUpsetToast(title, message)
        }
    }

    inner class GetReviewQuestionForProductCommand(
        val productArticul: String
    ) : ViewCommand<ProductDetailView>("getReviewQuestionForProduct", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductDetailView) {
            view.getReviewQuestionForProduct(productArticul)
        }
    }

    /**
     * The name given here is the one this command is recorded under in the queue.
     */
    inner class ReportUpdateConditionNotDefinedCommand : ViewCommand<ProductDetailView>("reportUpdateConditionNotDefined", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProductDetailView) {
            view.reportUpdateConditionNotDefined()
        }
    }

    /**
     * The strategy here must stay AddToEndSingle. Otherwise old banner states would pile up and be
     * replayed in turn.
     */
    inner class SetBannerStateCommand(
        val state: BannerState
    ) : ViewCommand<ProductDetailView>("setBannerState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProductDetailView) {
            view.setBannerState(state)
        }
    }
}
