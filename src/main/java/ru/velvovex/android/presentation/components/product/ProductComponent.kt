/*
 * A product card view for lists and grids: it inflates a large or regular layout, binds a
 * ProductSmall to its image or mini gallery, price, discount, rating, labels, icon and basket
 * button, and sends taps back through the callback properties. The private product field is the
 * shared state. bind, showIsFavorite and setBasketState each overwrite it, and every click handler
 * reads it only at tap time, so a reused view always acts on the item it last showed. bind ends by
 * calling setBasketState, which picks exactly one of four basket buttons through
 * setDeliveryMethod.
 */
package ru.velvovex.android.presentation.components.product

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import ru.velvovex.android.R
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.databinding.ItemProductBinding
import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.domain.model.interfaces.toGalleryPages
import ru.velvovex.android.presentation.common.castom.gallery.GalleryCatalogAdapter
import ru.velvovex.android.presentation.common.castom.gallery.model.GalleryPage
import ru.velvovex.android.presentation.common.extension.UnitActionDebouncer
import ru.velvovex.android.presentation.common.extension.dimen
import ru.velvovex.android.presentation.common.extension.formatRating
import ru.velvovex.android.presentation.common.extension.getColorRes
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.loadWithLargePlaceholder
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.common.extension.strikeThroughText
import ru.velvovex.android.presentation.common.extension.string
import ru.velvovex.android.presentation.common.extension.toMoneyString

/**
 * isBigSize chooses the layout and its fixed height, and isCatalogItem chooses the tint behind the
 * card. Both are fixed for the life of the view.
 */
class ProductComponent @JvmOverloads constructor(
    isBigSize: Boolean,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    isCatalogItem: Boolean = false
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Stays null until the first bind, showIsFavorite or setBasketState call, so until then every
     * tap handler does nothing.
     */
    private var product: ProductSmall? = null
    var isBasketHidden = false

    var onPressed: ((item: ProductSmall) -> Unit)? = null
    var onFavoriteToggled: ((item: ProductSmall) -> Unit)? = null
    /**
     * All three basket buttons go through this one debouncer. Its lambda reads product and
     * onAddToBasketPressed when it runs, so the callback can be assigned after construction.
     */
    private val toggleDebouncer = UnitActionDebouncer {
        product?.let { onAddToBasketPressed?.invoke(it) }
    }
    var onAddToBasketPressed: ((item: ProductSmall) -> Unit)? = null

    var alternativeTextAddToBasketButton: String? = null
    /**
     * componentProductLabel receives this value as it stands during bind, while the icon reads it
     * at tap time, so it must be set before bind for labels to react.
     */
    var onDeeplinkPressed: ((deeplink: String) -> Unit)? = null

    init {
        if (isBigSize) {
            // The layout is inflated straight into this view, and the size is fixed here;
            // setGridSize and setSingleViewSize can replace it later.
            inflate(R.layout.item_product_big, true)
            layoutParams = ViewGroup.LayoutParams(
                dimen(R.dimen.product_item_width),
                dimen(R.dimen.product_item_height_big)
            )
        } else {
            inflate(R.layout.item_product, true)
            layoutParams = ViewGroup.LayoutParams(
                dimen(R.dimen.product_item_width),
                dimen(R.dimen.product_item_height)
            )
        }

        // The same binding class is bound over either layout, so both layouts must contain the
        // views it requires. Each method binds again rather than keeping a reference.
        with(ItemProductBinding.bind(this@ProductComponent)) {
            setBackgroundColor(Color.WHITE)
            // A tap on any part of the card that is not a button consumes the tap itself opens the
            // product.
            root.setOnDebouncedClickListener {
                product?.let { onPressed?.invoke(it) }
            }
            ivProductFavorite.setOnDebouncedClickListener {
                product?.let { onFavoriteToggled?.invoke(it) }
            }
            if (isCatalogItem) {
                backTinting.setBackgroundColor(R.color.greyLight.getColorRes())
            } else {
                backTinting.setBackgroundColor(R.color.white.getColorRes())
            }
        }
    }

    fun bind(
        product: ProductSmall,
        isShowMiniGallery: Boolean,
        screenName: String,
        analyticService: AnalyticService
    ) {
        with(ItemProductBinding.bind(this@ProductComponent)) {
            // The analytics event fires on every bind call, so a recycled view reports again each
            // time it is rebound.
            with(analyticService) { this@ProductComponent.reportShowProductCard(
                screenName,
                product.toAnalyticItem()
            ) }
            // Stored before showProductImages, which reads the field rather than its argument.
            this@ProductComponent.product = product
            // The gallery is used only when the caller asks for it and there is at least one
            // photo. Otherwise the single preview image is shown and the pager is hidden.
            if (product.media?.photo?.isNotEmpty() == true && isShowMiniGallery) {
                ivProductImage.hide()
                showProductImages()
            } else {
                ivProductImage.loadWithLargePlaceholder(product.preview)
                vpProductImages.hide()
            }
            ivProductFavorite.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    if (product.inFavorite) R.drawable.ic_square_like else R.drawable.ic_square_unlike
                )
            )
            ivProductVideoIndicator.isVisible = product.withVideo
            tvProductPrice.text = product.price.current.toMoneyString()
            tvProductDiscount.isVisible = product.hasDiscount
            // The text falls back to a discount of 0 while the view stays hidden when there is no
            // discount.
            tvProductDiscount.text = tvProductDiscount.string(R.string.label_discount_size, product.price.discount ?: 0)
            tvProductOldPrice.isVisible = product.hasDiscount
            tvProductOldPrice.strikeThroughText(product.price.first?.toMoneyString())
            tvProductBrand.isVisible = product.brand != null
            tvProductBrand.text = product.brand?.name
            // A label, when present, takes the place of the title.
            tvProductName.text = product.label ?: product.title
            ratingValue.text = formatRating(product.rate?.votes)
            listOf(ratingIcon, ratingValue).forEach {
                // isInvisible keeps the space of the hidden views, so the layout does not shift. A
                // null rate or 0 votes hides both the rating pair and the reviews pair.
                it.isInvisible = (product.rate?.numberOfVotes ?: 0) <= 0
            }

            reviewsNumber.text = (product.rate?.numberOfVotes ?: 0).toString()
            listOf(reviewsIcon, reviewsNumber).forEach {
                it.isInvisible = (product.rate?.numberOfVotes ?: 0) <= 0
            }

            // Null lists become empty lists, which clears any colors or labels left from a
            // previous product.
            colorListInfoView.setColors(product.colors ?: listOf())

            componentProductLabel.setData(product.labels ?: listOf(), onDeeplinkPressed)
            if (!product.icons.isNullOrEmpty()) {
                ivProductIcon.show()
                // Only the first icon is shown. The isNullOrEmpty check above guarantees the list
                // is present and non-empty here.
                val productIcon = product.icons!!.first()
                ivProductIcon.loadWithLargePlaceholder(productIcon.icon)
                ivProductIcon.setOnClickListener {
                    // When the icon has no contentLink, a tap does nothing.
                    productIcon.contentLink?.let { deeplink ->
                        onDeeplinkPressed?.invoke(deeplink)
                    }
                }
            } else {
                ivProductIcon.hide()
            }
            setBasketState(product)
        }
    }

    /**
     * Builds the mini gallery from the stored product. An adapter already on the pager is reused,
     * and otherwise a new one is created whose page taps open the product like a card tap.
     */
    private fun showProductImages() {
        with(ItemProductBinding.bind(this@ProductComponent)) {
            var adapter = vpProductImages.adapter
            val smallImages: ArrayList<GalleryPage>? = product?.media?.toGalleryPages()
            if (adapter is GalleryCatalogAdapter) {
                adapter
            } else {
                GalleryCatalogAdapter(isScaleEnabled = false) { _, _ ->
                    product?.let { onPressed?.invoke(it) }
                }.also {
                    adapter = it
                }
            }
            // This cast holds because adapter now holds either the pager's existing
            // GalleryCatalogAdapter or the one just created.
            val sliderAdapter = adapter as GalleryCatalogAdapter
            // The preview replaces the first gallery photo
            val list = ArrayList<GalleryPage>()
            // For example, gallery pages [p1, p2, p3] and preview P give [P, p2, p3]. A single
            // photo gives [P], and a missing preview gives [p2, p3].
            product?.preview?.let { preview ->
                list.add(GalleryPage(preview, GalleryPage.MediaType.IMAGE))
            }
            smallImages?.let {
                if (it.size > 1) {
                    list.addAll(it.subList(1, it.size))
                }
            }
            sliderAdapter.submitList(list)
            // The adapter is attached only on the first call. Later binds only submit a new list
            // to the adapter that is already attached.
            if (vpProductImages.adapter == null) {
                initProductImageSlider(sliderAdapter)
            }
            vpProductImages.show()
        }
    }

    private fun initProductImageSlider(sliderAdapter: GalleryCatalogAdapter) {
        with(ItemProductBinding.bind(this@ProductComponent)) {
            vpProductImages.adapter = sliderAdapter
            vpProductImages.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        }
    }

    /**
     * Updates only the stored product and the heart icon, so a favorite toggle does not redraw the
     * rest of the card.
     */
    fun showIsFavorite(product: ProductSmall) {
        with(ItemProductBinding.bind(this@ProductComponent)) {
            this@ProductComponent.product = product
            ivProductFavorite.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    if (product.inFavorite) R.drawable.ic_square_like else R.drawable.ic_square_unlike
                )
            )
        }
    }

    fun setBasketState(product: ProductSmall) {
        with(ItemProductBinding.bind(this@ProductComponent)) {
            this@ProductComponent.product = product
            setDeliveryMethod(product)
            // Visibility tracks the flag, so a rebind without a pending animation hides any
            // animation left from before.
            basketAnimation.isVisible = product.hasPendingAnimation
            if (product.hasPendingAnimation) {
                // Posting delays playback until after the current pass, so it starts after the
                // view has been made visible.
                post { basketAnimation.playAnimation() }
            }
        }
    }

    fun setGridSize() {
        // Fills the parent's width instead of the fixed item width, keeping the regular height.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            dimen(R.dimen.product_item_height)
        )
    }

    fun setSingleViewSize() {
        // Same as setGridSize, but with the large layout's height.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            dimen(R.dimen.product_item_height_big)
        )
    }

    /**
     * Shows exactly one of four basket buttons. Only the in-basket, warehouse and market buttons
     * trigger the add-to-basket callback.
     */
    private fun setDeliveryMethod(product: ProductSmall) {
        with(ItemProductBinding.bind(this@ProductComponent)) {
            // The in-basket state is checked first and wins over any delivery method.
            if (product.inBasket) {
                addToBasket.noDelivery.hide()
                addToBasket.deliveryFromMarket.hide()
                addToBasket.deliveryFromWarehouse.hide()
                addToBasket.productInBasket.show()
                addToBasket.productInBasket.setOnDebouncedClickListener {
                    toggleDebouncer.notifyAction()
                }
                return
            }

            if (product.deliveryMethod == null) {
                addToBasket.noDelivery.show()
                // Consumes taps so they don't open the product card
                addToBasket.noDelivery.setOnDebouncedClickListener { }
                addToBasket.deliveryFromMarket.hide()
                addToBasket.deliveryFromWarehouse.hide()
                addToBasket.productInBasket.hide()
            } else {
                // Only an explicit true selects the warehouse button. false or null falls through
                // to the market button.
                if (product.deliveryMethod?.fromWarehouse == true) {
                    addToBasket.noDelivery.hide()
                    addToBasket.deliveryFromMarket.hide()
                    addToBasket.deliveryFromWarehouse.show()
                    addToBasket.warehouseText.text = product.deliveryMethod?.text
                    addToBasket.deliveryFromWarehouse.setOnDebouncedClickListener {
                        toggleDebouncer.notifyAction()
                    }
                    addToBasket.productInBasket.hide()
                } else {
                    addToBasket.noDelivery.hide()
                    addToBasket.deliveryFromMarket.show()
                    // The market button shows the same delivery text field that the warehouse
                    // branch puts in warehouseText.
                    addToBasket.marketText.text = product.deliveryMethod?.text
                    addToBasket.deliveryFromMarket.setOnDebouncedClickListener {
                        toggleDebouncer.notifyAction()
                    }
                    addToBasket.deliveryFromWarehouse.hide()
                    addToBasket.productInBasket.hide()
                }
            }
        }
    }
}
