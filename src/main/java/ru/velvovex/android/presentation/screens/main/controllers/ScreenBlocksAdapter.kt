/*
 * Renders the main screen as a list of heterogeneous blocks, picking a holder type per block type
 * and wiring each holder to the callbacks passed to the constructor. A DiffUtil callback matches
 * blocks by id. When only a product block's items change, it sends a payload so the holder swaps
 * items instead of rebinding. Bound holders are remembered so resetPosition can reach them later.
 * A shared coroutine scope drives slider animations until releaseAnimation cancels it, and a
 * saved-state delegate is told about binds, recycling and new lists so it can save and restore
 * holder state.
 */
package ru.velvovex.android.presentation.screens.main.controllers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import ru.velvovex.android.R
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.data.retrofit.response.order_story.StoryOrderV2
import ru.velvovex.android.data.storage.InMemoryHighlightStatusHolder
import ru.velvovex.android.domain.ImagePreLoader
import ru.velvovex.android.domain.model.Action
import ru.velvovex.android.domain.model.AdvertisingPartner
import ru.velvovex.android.domain.model.Banner
import ru.velvovex.android.domain.model.BannersScreenBlock
import ru.velvovex.android.domain.model.Brand
import ru.velvovex.android.domain.model.BrandCategoriesScreenBlock
import ru.velvovex.android.domain.model.BrandCategory
import ru.velvovex.android.domain.model.CategoriesScreenBlock
import ru.velvovex.android.domain.model.OrdersScreenBlock
import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.domain.model.ProductsScreenBlock
import ru.velvovex.android.domain.model.ScreenBlock
import ru.velvovex.android.domain.model.storises.HighlightsBlock
import ru.velvovex.android.domain.model.storises.HighlightsItem
import ru.velvovex.android.presentation.common.CatalogRecycledViewPool
import ru.velvovex.android.presentation.common.base.saved_state.SavedStateAdapter
import ru.velvovex.android.presentation.common.base.saved_state.SavedStateAdapterDelegate
import ru.velvovex.android.presentation.screens.catalog.products.CatalogAdapter
import ru.velvovex.android.presentation.screens.main.controllers.banners.BannersBlockVH
import ru.velvovex.android.presentation.screens.main.controllers.banners.additional_info.AdditionalInfoBannersVH
import ru.velvovex.android.presentation.screens.main.controllers.banners.highlights.HighlightsBlockVH
import ru.velvovex.android.presentation.screens.main.controllers.brands.BrandsBlockVH
import ru.velvovex.android.presentation.screens.main.controllers.categories.CategoriesBlockVH
import ru.velvovex.android.presentation.screens.main.controllers.orders.OrdersBlockVH
import ru.velvovex.android.presentation.screens.main.controllers.products.SliderProductsBlockVH
import ru.velvovex.android.presentation.screens.main.controllers.slider.SliderBlockVH

/**
 * Обновить только часть recyclerView, отвечающую за продукты
 */
private const val onlyProductsUpdatedPayload = "only_products_updated"

/**
 * The constructor takes click callbacks for each block kind plus shared collaborators; the
 * product, favorite and banner callbacks receive the block or flags computed here, not raw holder
 * data.
 */
@Suppress("LongParameterList")
class ScreenBlocksAdapter(
    private val onOpenDeeplink: ((String) -> Unit)? = null,
    private val videoStatusHolder: InMemoryHighlightStatusHolder,
    private val imagePreLoader: ImagePreLoader,
    private val catalogRecycledViewPool: CatalogRecycledViewPool,
    private val onBlockPressed: (ScreenBlock<*>) -> Unit,
    private val onBrandCategoryPressed: (BrandCategory) -> Unit,
    private val onBrandPressed: (Brand) -> Unit,
    private val onAdPressed: (AdvertisingPartner) -> Unit,
    private val onBrandBlockPressed: (String?) -> Unit,
    private val onProductPressed: (ProductSmall, ProductsScreenBlock) -> Unit,
    private val onBannerPressed: (Banner, Boolean, Boolean) -> Unit,
    private val onCategoryItemPressed: (Action) -> Unit,
    private val onFavoriteToggled: (ProductSmall, ProductsScreenBlock) -> Unit,
    private val onOrderPressed: (StoryOrderV2) -> Unit,
    private val onAddToBasketPressed: (ProductSmall) -> Unit,
    private val onHighlightsPressed: (HighlightsItem) -> Unit,
    private val delegate: SavedStateAdapterDelegate = SavedStateAdapterDelegate(),
    private val analyticService: AnalyticService
) : ListAdapter<ScreenBlock<*>, ViewHolder>(
    object : DiffUtil.ItemCallback<ScreenBlock<*>>() {

        /**
         * Identity is the block id alone, so a block whose content changes under the same id keeps
         * its row and gets a change rather than a remove and insert.
         */
        override fun areItemsTheSame(oldItem: ScreenBlock<*>, newItem: ScreenBlock<*>): Boolean {
            return oldItem.blockId == newItem.blockId
        }

        /**
         * Relies on the block types' equals; any field difference makes DiffUtil ask
         * getChangePayload.
         */
        override fun areContentsTheSame(oldItem: ScreenBlock<*>, newItem: ScreenBlock<*>): Boolean {
            return oldItem == newItem
        }

        /**
         * Copying the old block with the new items and comparing it to the new block checks that
         * every other field is equal. If only the items differ, the payload is returned; if any
         * other field also changed, the result is null and the row gets a full rebind.
         */
        override fun getChangePayload(oldItem: ScreenBlock<*>, newItem: ScreenBlock<*>): Any? {
            return if (
                oldItem is ProductsScreenBlock &&
                newItem is ProductsScreenBlock &&
                oldItem.copy(items = newItem.items) == newItem
            ) onlyProductsUpdatedPayload else null
        }
    }
), SavedStateAdapter {

    private var sliderBlockVH: SliderBlockVH? = null

    // PRODUCTS and PRODUCTS_HOT get separate view-type ids even though both use the same holder
    // class, so RecyclerView pools their holders separately.
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position).type) {
            ScreenBlock.Type.PRODUCTS -> ITEM_TYPE_PRODUCTS
            ScreenBlock.Type.CATEGORIES -> ITEM_TYPE_CATEGORIES
            ScreenBlock.Type.SLIDER -> ITEM_TYPE_SLIDER
            ScreenBlock.Type.BRANDS -> ITEM_TYPE_BRANDS
            ScreenBlock.Type.ADDITIONAL_INFOS -> ITEM_TYPE_ADDITIONAL_INFOS
            ScreenBlock.Type.FINDS -> ITEM_TYPE_FINDS
            ScreenBlock.Type.PRODUCTS_HOT -> ITEM_TYPE_PRODUCTS_HOT
            ScreenBlock.Type.ORDERS -> ITEM_TYPE_ORDERS
            ScreenBlock.Type.HIGHLIGHT -> ITEM_TYPE_HIGHLIGHTS
        }
    }

    // Slider and additional-info banners pass false as the second flag; the third flag is true
    // only when the banner has an advertising partner.
    private val onRegularBannerPressed: (Banner) -> Unit = {
        onBannerPressed(it, false, it.advertisingPartner != null)
    }

    // Used only for FINDS blocks, the sole place that passes true as the second flag.
    private val onAmazingBannerPressed: (Banner) -> Unit = {
        onBannerPressed(it, true, it.advertisingPartner != null)
    }

    // Shared by all slider holders on the main thread. SupervisorJob keeps one failed child from
    // cancelling the others, and once releaseAnimation cancels the scope it is not rebuilt.
    private val animationScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    // Holds every holder bound so far, without duplicates; entries are removed only by
    // clearHolderList, so the list can hold recycled or detached holders.
    private val holderList: ArrayList<ViewHolder> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            ITEM_TYPE_PRODUCTS, ITEM_TYPE_PRODUCTS_HOT -> SliderProductsBlockVH(
                inflater.inflate(
                    R.layout.slider_product_list_items,
                    parent,
                    false
                ),
                this.catalogRecycledViewPool,
                this.onBlockPressed
            ).apply {
                // Each product holder gets its own CatalogAdapter, whose callbacks look up the
                // holder's current block at click time.
                catalogAdapter = initCatalogAdapter(this)
            }
            ITEM_TYPE_CATEGORIES -> CategoriesBlockVH(
                inflater.inflate(
                    R.layout.block_categories,
                    parent,
                    false
                ),
                this.onCategoryItemPressed
            )
            ITEM_TYPE_SLIDER -> SliderBlockVH(
                inflater.inflate(
                    R.layout.block_slider,
                    parent,
                    false
                ),
                this.onRegularBannerPressed,
                this.onAdPressed,
                this.analyticService
            ).also {
                sliderBlockVH = it
            }
            ITEM_TYPE_BRANDS -> BrandsBlockVH(
                inflater.inflate(
                    R.layout.component_list_items,
                    parent,
                    false
                ),
                onBrandBlockPressed,
                onBrandCategoryPressed,
                onBrandPressed
            )
            ITEM_TYPE_ADDITIONAL_INFOS -> AdditionalInfoBannersVH(
                inflater.inflate(
                    R.layout.component_list_items,
                    parent,
                    false
                ),
                this.onRegularBannerPressed,
                this.imagePreLoader,
                this.analyticService
            )
            ITEM_TYPE_FINDS -> BannersBlockVH(
                inflater.inflate(
                    R.layout.component_list_items,
                    parent,
                    false
                ),
                this.onAmazingBannerPressed,
                this.imagePreLoader,
                this.analyticService,
                this.onAdPressed
            )
            ITEM_TYPE_ORDERS -> OrdersBlockVH(
                inflater.inflate(
                    R.layout.block_active_orders,
                    parent,
                    false
                ),
                onOrderPressed
            )
            ITEM_TYPE_HIGHLIGHTS -> HighlightsBlockVH(
                videoStatusHolder,
                inflater.inflate(R.layout.component_list_highlights, parent, false),
                onHighlightsPressed,
            )
            else -> throw IllegalArgumentException("Unknown viewType")
        }
    }

    // The casts hold because getItemViewType and onCreateViewHolder map each block type to exactly
    // one holder class.
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Called on every full bind; the duplicate check keeps a rebound holder from being listed
        // twice.
        addViewHolder(holder)
        val block = getItem(position)
        when (block.type) {
            ScreenBlock.Type.PRODUCTS, ScreenBlock.Type.PRODUCTS_HOT ->
                (holder as SliderProductsBlockVH).bind(block as ProductsScreenBlock)
            ScreenBlock.Type.CATEGORIES ->
                (holder as CategoriesBlockVH).bind(block as CategoriesScreenBlock)
            ScreenBlock.Type.SLIDER ->
                (holder as SliderBlockVH).bind(block as BannersScreenBlock, animationScope)
            ScreenBlock.Type.BRANDS ->
                (holder as BrandsBlockVH).bind(block as BrandCategoriesScreenBlock)
            ScreenBlock.Type.ADDITIONAL_INFOS ->
                (holder as AdditionalInfoBannersVH).bind(block as BannersScreenBlock)
            ScreenBlock.Type.FINDS ->
                (holder as BannersBlockVH).bind(block as BannersScreenBlock)
            ScreenBlock.Type.ORDERS ->
                (holder as OrdersBlockVH).bind(block as OrdersScreenBlock)
            ScreenBlock.Type.HIGHLIGHT ->
                (holder as HighlightsBlockVH).bind(block as HighlightsBlock)
        }

        // Runs after the type-specific bind for every block type, with the same position.
        delegate.onBindViewHolder(holder, position)
    }

    private fun addViewHolder(holder: ViewHolder) {
        // Linear scan using equals, which for holder classes that do not override it means the
        // same instance.
        val containVH = holderList.lastOrNull { it == holder }
        if (containVH == null) {
            holderList.add(holder)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Takes the partial path only when the payload list is exactly one products-only marker.
        // An empty list or two coalesced markers such as [marker, marker] fall through to a full
        // bind.
        if (payloads == listOf(onlyProductsUpdatedPayload)) {
            (holder as? SliderProductsBlockVH)?.let { vh ->
                val block = getItem(position) as ProductsScreenBlock
                // Only the product items are pushed, since the payload guarantees the other block
                // fields are unchanged; a holder that is not a product holder gets no rebind at
                // all.
                vh.updateProducts(block.items)
            }
        } else {
            onBindViewHolder(holder, position)
        }
    }

    // Pauses the fanning animation while the slider is off screen; onViewAttachedToWindow resumes
    // it.
    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)

        if (holder is SliderBlockVH) {
            holder.stopFanningAnimation()
        }
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)

        if (holder is SliderBlockVH) {
            holder.resumeFanningAnimation()
        }
    }

    // Before the holder goes to the pool, and after the delegate has seen it, recycling releases
    // the nested product items and the slider's animation references.
    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        delegate.onViewRecycled(holder)

        if (holder is SliderProductsBlockVH) {
            holder.recycleItems()
        }

        if (holder is SliderBlockVH) {
            holder.clearAnimationReferences()
        }
    }

    // The delegate is told about every new list, including null.
    override fun submitList(list: List<ScreenBlock<*>>?) {
        super.submitList(list)
        delegate.onSubmitList(list)
    }


    // Cancels the shared scope permanently; slider binds after this receive a cancelled scope.
    fun releaseAnimation() {
        animationScope.cancel()
    }

    // Only empties the list; resetPosition then does nothing for earlier holders until they are
    // bound again.
    fun clearHolderList() {
        holderList.clear()
    }

    // Resets scroll on every recorded holder that implements MainScrollHandler, including ones no
    // longer on screen; other holders are skipped.
    fun resetPosition() {
        for (holder in holderList) {
            if (holder is MainScrollHandler) {
                holder.resetScroll()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private inline fun <reified TBlock : ScreenBlock<*>> getBlock(position: Int): TBlock? {
        return if (position >= 0) getItem(position) as TBlock else null
    }

    // The callbacks read bindingAdapterPosition at click time because the holder is rebound to
    // other positions. A negative position or a non-product block drops the click, and basket
    // presses need no block, so they are forwarded directly.
    private fun initCatalogAdapter(holder: SliderProductsBlockVH): CatalogAdapter {
        return CatalogAdapter(
            null,
            onOpenDeeplink,
            false,
            onItemPressed = { productSmall ->
                val pos = holder.bindingAdapterPosition
                val listBlock = if (pos >= 0) getItem(pos) as? ProductsScreenBlock else null
                if (listBlock != null) {
                    onProductPressed(productSmall, listBlock)
                }
            },
            onToggleFavPressed = { productSmall ->
                val pos = holder.bindingAdapterPosition
                val listBlock = if (pos >= 0) getItem(pos) as? ProductsScreenBlock else null

                if (listBlock != null) {
                    onFavoriteToggled(productSmall, listBlock)
                }
            },
            onAddToBasketPressed = { productSmall ->
                onAddToBasketPressed(productSmall)
            },
            analyticService = analyticService,
            screenName = AnalyticService.ScreenName.MAIN_FRAGMENT.alias,
            )
    }

    // Save and restore are passed straight to the delegate.
    override fun restoreState(state: Bundle?) {
        delegate.restoreState(state)
    }

    override fun saveState(bundle: Bundle) {
        delegate.saveState(bundle)
    }

    companion object {

        /**
         * View-type ids returned by getItemViewType; each must be distinct so holders are not
         * mixed between types.
         */
        const val ITEM_TYPE_PRODUCTS = 1
        const val ITEM_TYPE_CATEGORIES = 2
        const val ITEM_TYPE_SLIDER = 3
        const val ITEM_TYPE_BRANDS = 4
        const val ITEM_TYPE_ADDITIONAL_INFOS = 5
        const val ITEM_TYPE_FINDS = 6
        const val ITEM_TYPE_PRODUCTS_HOT = 7
        const val ITEM_TYPE_ORDERS = 8
        const val ITEM_TYPE_HIGHLIGHTS = 9
    }
}
