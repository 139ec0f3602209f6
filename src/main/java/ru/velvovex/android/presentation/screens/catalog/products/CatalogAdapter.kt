/*
 * Shows a mixed catalog list in a RecyclerView: product cards, a logo banner, an alternative
 * description text and product-set placeholders, each built in code as its own view type. The
 * DiffUtil callback matches only products, by articul, and emits a payload when just the favourite
 * flag or just the basket fields changed. onBindViewHolder then redraws only that part of the card
 * instead of binding the whole card again. Product clicks, favourite toggles and basket adds are
 * forwarded to the constructor lambdas, with analytics reported first when recommendationCode is
 * set. Logo and description clicks open a markdown bottom sheet with the description stored at
 * list position 1.
 */
package ru.velvovex.android.presentation.screens.catalog.products

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.domain.model.CatalogItem
import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.domain.model.catalog.AlternativeDescription
import ru.velvovex.android.domain.model.catalog.Logo
import ru.velvovex.android.domain.model.catalog.ProductSetPlaceholder
import ru.velvovex.android.presentation.common.MediaUtils
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter.ViewHolder
import ru.velvovex.android.presentation.common.extension.loadWithLargePlaceholder
import ru.velvovex.android.presentation.components.alternative_category.AlternativeTextComponent
import ru.velvovex.android.presentation.components.alternative_category.LogoComponent
import ru.velvovex.android.presentation.components.product.ProductComponent
import ru.velvovex.android.presentation.screens.product.detail.MarkdownInfoBottomSheetFragment
import ru.velvovex.android.presentation.screens.product.detail.products_set.ProductsSetPlaceholderComponent

/**
 * recommendationCode is a var and is read inside the click handlers, so a value assigned after
 * binding applies to later clicks. When childFragmentManager is null, logo and description clicks
 * do nothing.
 */
@Suppress("LongParameterList")
class CatalogAdapter(
    var recommendationCode: String?,
    private val onOpenDeeplink: ((String) -> Unit)? = null,
    private val fitGrid: Boolean = true,
    private val onItemPressed: (ProductSmall) -> Unit,
    private val onToggleFavPressed: (ProductSmall) -> Unit,
    private val onAddToBasketPressed: (ProductSmall) -> Unit,
    private val childFragmentManager: FragmentManager? = null,
    private val analyticService: AnalyticService,
    private val alternativeTextAddToBasket: String? = null,
    private val isShowMiniProductGallery: Boolean = false,
    private val isBigSizeProductCard: Boolean = false,
    private val screenName: String,
    private val isCatalogItem: Boolean = false,
) : ListAdapter<CatalogItem, BaseAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<CatalogItem>() {
        /**
         * Only two products can count as the same item; logo, description and placeholder entries
         * never match, so DiffUtil removes and reinserts them on every submitted list.
         */
        override fun areItemsTheSame(oldItem: CatalogItem, newItem: CatalogItem): Boolean {
            val isSameProduct = oldItem is ProductSmall &&
                    newItem is ProductSmall &&
                    oldItem.articul == newItem.articul

            return isSameProduct
        }

        /**
         * Products compare by data-class equality, so any changed field counts as changed content;
         * non-product pairs never get here because areItemsTheSame rejects them.
         */
        override fun areContentsTheSame(oldItem: CatalogItem, newItem: CatalogItem): Boolean {
            val isSameProduct = oldItem is ProductSmall &&
                    newItem is ProductSmall &&
                    oldItem == newItem

            return isSameProduct
        }

        /**
         * Called for same-articul products whose contents differ. If copying the old item with
         * only the new inFavorite makes it equal to the new one, just the favourite changed; the
         * second copy does the same for the basket fields. If both inFavorite and inBasket change,
         * neither copy matches and null forces a full rebind.
         */
        override fun getChangePayload(oldItem: CatalogItem, newItem: CatalogItem): Any? {
            return if (oldItem is ProductSmall && newItem is ProductSmall) {
                if (newItem == oldItem.copy(inFavorite = newItem.inFavorite)) {
                    FAVOURITE_TOGGLED_PAYLOAD
                } else if (
                    newItem == oldItem.copy(
                        inBasket = newItem.inBasket,
                        hasPendingAnimation = newItem.hasPendingAnimation,
                        deliveryMethod = newItem.deliveryMethod,
                    )
                ) {
                    BASKET_STATE_CHANGED_PAYLOAD
                } else {
                    null
                }
            } else {
                null
            }
        }
    }
) {

    // Any item that is none of the three special types gets the product type, and the product bind
    // later casts it to ProductSmall.
    override fun getItemViewType(position: Int): Int {
        val viewHolderType = when (getItem(position)) {
            is ProductSetPlaceholder -> PRODUCT_SET_PLACEHOLDER
            is Logo -> LOGO_COMPONENT_TYPE
            is AlternativeDescription -> ALTERNATIVE_TEXT_TYPE
            else -> PRODUCT_COMPONENT_TYPE
        }
        return viewHolderType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            LOGO_COMPONENT_TYPE -> createLogoViewHolder(parent)
            ALTERNATIVE_TEXT_TYPE -> createAlternativeTextViewHolder(parent)
            PRODUCT_SET_PLACEHOLDER -> createProductsSetPlaceholder(parent)
            else -> createProductViewHolder(parent)
        }
    }

    // Only a payload list holding exactly one known marker takes the partial path. Two merged
    // updates such as [fav_toggled, basket_state_changed], or an empty list, fall through to a
    // full bind.
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads == listOf(FAVOURITE_TOGGLED_PAYLOAD)) {
            (holder.itemView as ProductComponent).showIsFavorite(getItem(position) as ProductSmall)
        } else if (payloads == listOf(BASKET_STATE_CHANGED_PAYLOAD)) {
            (holder.itemView as ProductComponent).setBasketState(getItem(position) as ProductSmall)
        } else {
            onBindViewHolder(holder, position)
        }
    }

    // Clears the press and favourite lambdas so a card waiting in the recycled pool no longer
    // calls into this adapter.
    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        if (holder.itemView is ProductComponent) {
            (holder.itemView as ProductComponent).onPressed = null
            (holder.itemView as ProductComponent).onFavoriteToggled = null
        }
    }

    @Suppress("MagicNumber")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Callbacks are reassigned on every bind because views are reused across positions and
        // item types.
        when (holder.itemView) {
            is ProductComponent -> {
                (holder.itemView as ProductComponent).onDeeplinkPressed = onOpenDeeplink
                (holder.itemView as ProductComponent).onPressed = { openProduct(it) }
                (holder.itemView as ProductComponent).onFavoriteToggled = { product ->
                    recommendationCode?.let { code ->
                        with(analyticService) { reportLikeRecommendationProduct(code,
                            product.articul) }
                    }
                    if (!product.inFavorite) {

                        // Track add to favorite event
                        with(analyticService) { reportAddToFavorite(product) }
                    }

                    onToggleFavPressed(product)
                }
                (holder.itemView as ProductComponent).onAddToBasketPressed = {
                    addToBasket(it)
                }

                (holder.itemView as ProductComponent).bind(
                    getItem(position) as ProductSmall,
                    isShowMiniProductGallery,
                    screenName,
                    analyticService
                )
            }

            is LogoComponent -> {
                (holder.itemView as ImageView).loadWithLargePlaceholder(
                    (getItem(position) as Logo).url
                )
                // The logo opens the description only when position 1 holds an
                // AlternativeDescription; otherwise the listener is removed, since a reused holder
                // may still carry one from an earlier bind.
                if (itemCount > ALTERNATIVE_TEXT_POSITION &&
                    getItem(ALTERNATIVE_TEXT_POSITION) is AlternativeDescription
                ) {
                    holder.itemView.setOnClickListener {
                        showAlternativeText(
                            (getItem(ALTERNATIVE_TEXT_POSITION)) as AlternativeDescription
                        )
                    }
                } else {
                    holder.itemView.setOnClickListener(null)
                }
            }

            is AlternativeTextComponent -> {
                // A description row is visible only at position 1; anywhere else it stays in the
                // list with visibility GONE, so it takes no space.
                val isAlternativeTextPositionInCatalog = (position == ALTERNATIVE_TEXT_POSITION)
                holder.itemView.visibility = when (isAlternativeTextPositionInCatalog) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }
                // The position is captured at bind time, so the click reads whatever item sits at
                // that index when pressed.
                holder.itemView.setOnClickListener {
                    showAlternativeText((getItem(position)) as AlternativeDescription)
                }
            }
        }
    }

    private fun openProduct(product: ProductSmall) {
        onItemPressed(product)
    }

    // The recommendation analytics event is sent before the basket callback and only when
    // recommendationCode is non-null.
    private fun addToBasket(product: ProductSmall) {
        recommendationCode?.let { code ->
            with(analyticService) { reportAddedToBasketRecommendationProduct(code,
                product.articul) }
        }
        onAddToBasketPressed(product)
    }

    @Suppress("MagicNumber")
    private fun createLogoViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(LogoComponent(parent.context)).apply {
            (itemView as LogoComponent).apply {
                // Full width, with a banner height from MediaUtils; FIT_CENTER keeps the whole
                // logo visible inside that box.
                layoutParams =
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        MediaUtils.getHeightOfBanner()
                    )
                scaleType = ImageView.ScaleType.FIT_CENTER
            }
        }

    @Suppress("MagicNumber")
    private fun createAlternativeTextViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(AlternativeTextComponent(parent.context))

    @Suppress("MagicNumber")
    private fun createProductsSetPlaceholder(parent: ViewGroup): ViewHolder =
        ViewHolder(ProductsSetPlaceholderComponent(parent.context))

    @Suppress("MagicNumber")
    private fun createProductViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(ProductComponent(isBigSizeProductCard, parent.context, isCatalogItem = isCatalogItem))
            .apply {
                (itemView as ProductComponent).alternativeTextAddToBasketButton = alternativeTextAddToBasket

                // fitGrid wins over isBigSizeProductCard; with both false the card keeps the size
                // ProductComponent sets by default.
                if (fitGrid) {
                    (itemView as ProductComponent).setGridSize()
                } else if (isBigSizeProductCard) {
                    (itemView as ProductComponent).setSingleViewSize()
                }
            }

    // Shows nothing without a fragment manager; otherwise the sheet is shown under the tag
    // MarkdownInfoBSF.
    private fun showAlternativeText(alternativeDescription: AlternativeDescription) {
        if (childFragmentManager != null) {
            MarkdownInfoBottomSheetFragment.create(
                description = alternativeDescription.text
            )
                .show(childFragmentManager, "MarkdownInfoBSF")
        }
    }

    // The three view-type ids are distinct values checked in onCreateViewHolder.
    // ALTERNATIVE_TEXT_POSITION is a list index, not a view type, and is shared by the logo and
    // description branches.
    companion object {
        const val PRODUCT_COMPONENT_TYPE = 10102
        const val LOGO_COMPONENT_TYPE = 10103
        const val ALTERNATIVE_TEXT_TYPE = 10104
        const val ALTERNATIVE_TEXT_POSITION = 1
        const val PRODUCT_SET_PLACEHOLDER = 10105
    }

    // Groups the three product handlers so the secondary constructor takes one argument in their
    // place.
    data class Callbacks(
        val onItemPressed: (ProductSmall) -> Unit,
        val onToggleFavPressed: (ProductSmall) -> Unit,
        val onAddToBasketPressed: (ProductSmall) -> Unit,
    )

    // Maps isShowMiniGallery to isShowMiniProductGallery and passes no childFragmentManager, so
    // adapters built this way never open the description sheet. Unlike the primary constructor,
    // fitGrid has no default here.
    @Suppress("LongParameterList")
    constructor(
        recommendationCode: String?,
        onOpenDeeplink: ((String) -> Unit)? = null,
        fitGrid: Boolean,
        callbacks: Callbacks,
        analyticService: AnalyticService,
        alternativeTextAddToBasket: String? = null,
        isShowMiniGallery: Boolean = false,
        isBigSizeProductCard: Boolean = false,
        screenName: String,
        isCatalogItem: Boolean = false,
    ) : this(
        recommendationCode = recommendationCode,
        onOpenDeeplink = onOpenDeeplink,
        fitGrid = fitGrid,
        onItemPressed = callbacks.onItemPressed,
        onToggleFavPressed = callbacks.onToggleFavPressed,
        onAddToBasketPressed = callbacks.onAddToBasketPressed,
        analyticService = analyticService,
        alternativeTextAddToBasket = alternativeTextAddToBasket,
        isShowMiniProductGallery = isShowMiniGallery,
        isBigSizeProductCard = isBigSizeProductCard,
        screenName = screenName,
        isCatalogItem = isCatalogItem,
    )
}

/**
 * Payload markers; onBindViewHolder compares incoming payload lists against single-element lists
 * of these strings.
 */
private const val FAVOURITE_TOGGLED_PAYLOAD = "fav_toggled"
private const val BASKET_STATE_CHANGED_PAYLOAD = "basket_state_changed"
