/*
 * Shows a product's last-pair offer as a bottom sheet: image, discounted and struck-through
 * prices, an optional discount badge, a centred grid of sizes and the stores that hold the chosen
 * size. Sizes are turned into local PairSize values, and tapping one re-marks the selection,
 * updates selectedSize from the product's full size list and refilters the stores through
 * updateSizeList. Store rows and the store info sheet both send add-to-basket to the presenter
 * with the current selectedSize, and store likes go to the presenter as well. When the view's
 * productAddedToBasket is called, both sheets close and the constructor callback runs.
 */
package ru.velvovex.android.presentation.screens.product.detail.bottomsheets.last_pair

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import kotlinx.parcelize.Parcelize
import moxy.ktx.moxyPresenter
import org.kodein.di.direct
import org.kodein.di.generic.instance
import ru.velvovex.android.R
import ru.velvovex.android.databinding.LayoutLastPairBinding
import ru.velvovex.android.domain.model.GenericSize
import ru.velvovex.android.domain.model.Product
import ru.velvovex.android.presentation.common.base.WrapContentBottomSheetDialogFragment
import ru.velvovex.android.presentation.common.castom.OffsetDecoration
import ru.velvovex.android.presentation.common.extension.addVerticalLayoutManager
import ru.velvovex.android.presentation.common.extension.dip
import ru.velvovex.android.presentation.common.extension.loadWithLightPlaceholder
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.common.extension.strikeThroughText
import ru.velvovex.android.presentation.common.extension.toMoneyString
import ru.velvovex.android.presentation.components.size.ProductGenericSizesAdapter
import ru.velvovex.android.presentation.screens.product.detail.bottomsheets.last_pair.store_info.LastPairStoreInfoBottomSheet

/**
 * The product and the callback live in the constructor, so a sheet recreated by the system has
 * neither; it then closes itself before it has a view.
 */
class LastPairBottomSheet(
    private val productInfo: Product?,
    private val originalSelectedSize: String?,
    private val productAddedToBasket: () -> Unit
) : WrapContentBottomSheetDialogFragment(), LastPairView {
    /**
     * Leaves productInfo null, which onCreate takes as the signal to close the sheet.
     */
    constructor() : this(null, null, {})

    // Read only from the view and its callbacks, which a sheet recreated without it never gets.
    private val product get() = productInfo!!

    /**
     * Each mutator returns the same instance when the state already matches and a copy otherwise,
     * so a size that does not change stays equal to itself.
     */
    @Parcelize
    private data class PairSize(
        override val size: String,
        override val isAvailable: Boolean,
        override val isOnlyInWarehouse: Boolean,
        override val isSelected: Boolean,
        override val inBasket: Boolean,
        override val jewelrySize: String?,
        override val articul: String?
    ) : GenericSize, Parcelable {

        override fun select(): GenericSize {
            return if (!isSelected) this.copy(isSelected = true) else this
        }

        override fun deselect(): GenericSize {
            return if (isSelected) this.copy(isSelected = false) else this
        }

        override fun setInBasket(inBasket: Boolean): GenericSize {
            return if (this.inBasket != inBasket) this.copy(inBasket = inBasket) else this
        }
    }

    /**
     * The presenter takes four dependencies, each resolved from kodein by type.
     */
    private val presenter: LastPairPresenter by moxyPresenter {
        kodein.direct.run {
            LastPairPresenter(
                instance(),
                instance(),
                instance(),
                instance()
            )
        }
    }

    override val layoutResId = R.layout.layout_last_pair

    /**
     * Built at construction, with every size marked available, not warehouse-only and not in
     * basket. It is null when there is no product or no last pair, and updateSizeList then leaves
     * both lists untouched.
     */
    private var sizes: List<GenericSize>? = productInfo?.lastPair?.sizes?.map {
        it.toPairSize()
    }

    /**
     * Taken from product.sizes, not from the sizes above, so the presenter receives the product's
     * own size entry.
     */
    private var selectedSize: GenericSize? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // dismissAllowingStateLoss does not throw if the fragment state has already been saved.
        if (productInfo == null) dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (originalSelectedSize ?: product.lastPair?.sizes?.firstOrNull()?.size)?.let {
            setSelectedSize(it)
        }
        val binding = LayoutLastPairBinding.bind(view)

        // Without a last pair there is nothing to show, so the sheet closes after the selection
        // above has already run.
        val pair = product.lastPair ?: run {
            dismiss()
            return
        }

        binding.productImage.loadWithLightPlaceholder(product.preview)

        binding.price.text = pair.priceWithDiscount.toMoneyString()
        val price = pair.price
        // The old price is shown even when the discount is zero.
        binding.firstPrice.show()
        binding.firstPrice.strikeThroughText(price.toMoneyString())

        val discount = pair.discount
        // The badge appears only for a positive discount, and toInt drops any fraction.
        if (discount > 0) {
            binding.discount.text =
                requireContext().getString(R.string.label_discount_size, discount.toInt())
            binding.discount.show()
        }


        binding.stores.setAdapter(
            KariStoreLastPairAdapter(
                addToBasketAndMove = { storeId ->
                    presenter.addProductToBasket(storeId, selectedSize, product)
                }, onClick = { storeInfo ->
                    onOpenDeliveryFullInfo(
                        storeInfo,
                        selectedSize,
                        product
                    )
                }
            )
        )
        binding.stores.addVerticalLayoutManager()
        binding.addToBasketSizes.setAdapter(ProductGenericSizesAdapter {
            // Data-class equality picks out the tapped entry, so exactly the entries equal to it
            // end up selected.
            this.sizes = this.sizes?.map { data ->
                if (data == it) {
                    data.select()
                } else {
                    data.deselect()
                }
            }
            setSelectedSize(it.size)
            updateSizeList(binding.addToBasketSizes, binding)
        })

        // Size chips wrap in rows centred horizontally, spaced 12dp to the right and 10dp below.
        val layoutManager = FlexboxLayoutManager(binding.addToBasketSizes.context)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.CENTER
        binding.addToBasketSizes.layoutManager = layoutManager

        binding.addToBasketSizes.addItemDecoration(
            OffsetDecoration.Builder()
                .right(binding.addToBasketSizes.dip(12))
                .bottom(binding.addToBasketSizes.dip(10))
                .build()
        )
        // First fill of both the size list and the store list.
        updateSizeList(binding.addToBasketSizes, binding)

        (binding.stores.adapter as KariStoreLastPairAdapter)
            .toLikeStore = { isLiked, storeId ->
                presenter.toLikeStore(isLiked, storeId)

            }
    }

    private fun setSelectedSize(size: String) {
        // findLast means the last entry wins on duplicate sizes, and an unknown size keeps the
        // previous selectedSize.
        product.sizes.findLast { it.size == size }?.let {
            selectedSize = it
        }
    }

    private fun updateSizeList(
        view: RecyclerView,
        binding: LayoutLastPairBinding
    ) {
        sizes?.let {
            (view.adapter as ProductGenericSizesAdapter).submitList(it)
        }

        // The stores list is refreshed only when a selected size matches a last-pair size that has
        // storesId. Otherwise the previous store list stays.
        val selectedSize = sizes?.findLast { it.isSelected }
        if (selectedSize != null) {
            product.lastPair?.let { pair ->
                pair.sizes?.findLast {
                    it.size == selectedSize.size
                }?.let { storeSize ->
                    storeSize.storesId?.let { storesId ->
                        pair.storeInfos.onEach {
                            // onEach sets inBasket on every store of the pair, including those the
                            // filter then drops.
                            it.inBasket = selectedSize.inBasket
                        }.filter { storeInfo ->
                            storesId.any { storeId -> storeId == storeInfo.storeId }
                        }.let { storeInfos ->
                            (binding.stores.adapter as KariStoreLastPairAdapter)
                                .submitList(storeInfos)
                        }
                    }
                }
            }

        }
    }

    /**
     * Called only on existing last-pair sizes, so first() has a list to read.
     */
    private fun Product.LastPairSize.toPairSize(): PairSize {
        return PairSize(
            size,
            true,
            false,
            size == (originalSelectedSize ?: product.lastPair?.sizes?.first()?.size),
            false,
            null,
            null
        )
    }

    /**
     * Kept so productAddedToBasket can close the child sheet as well.
     */
    private var lastPairStoreInfoBottomSheet: LastPairStoreInfoBottomSheet? = null

    /**
     * The child sheet's add-to-basket reads this sheet's selectedSize at tap time, not the size it
     * was opened with.
     */
    private val onOpenDeliveryFullInfo: (
        Product.LastPairStoreInfo,
        GenericSize?, Product
    ) -> Unit = { store, size, product ->
        val bs = LastPairStoreInfoBottomSheet(
            store,
            size,
            product,
            addToBasketAndMove = {
                presenter.addProductToBasket(it, selectedSize, product)
            }
        )
        lastPairStoreInfoBottomSheet = bs
        bs.show(parentFragmentManager, LastPairStoreInfoBottomSheet.TAG)
    }

    /**
     * Closes the child sheet first, then this sheet, and only then notifies the caller.
     */
    override fun productAddedToBasket() {
        lastPairStoreInfoBottomSheet?.dismiss()
        dismiss()
        productAddedToBasket.invoke()
    }

    companion object {
        /**
         * Fragment-manager tag for this sheet.
         */
        const val TAG = "LastPairBottomSheet"
    }
}
