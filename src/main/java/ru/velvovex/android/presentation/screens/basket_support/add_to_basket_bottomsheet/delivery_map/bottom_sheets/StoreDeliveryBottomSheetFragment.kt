/*
 * Shows a bottom sheet for one map point, a parcel office or a store, read from the arguments
 * Bundle, and fills the info view that matches the point. One button either opens the basket or
 * shows a blocking progress overlay and hands the point's id to addToBasket. productInBasket()
 * flips the stored flag and rewires the button to open the basket, and hideProgress() removes the
 * overlay. The binding exists only between onViewCreated and onDestroyView, so the public methods
 * work only while the view is alive.
 */
package ru.velvovex.android.presentation.screens.basket_support.add_to_basket_bottomsheet.delivery_map.bottom_sheets

import android.os.Bundle
import android.view.View
import ru.velvovex.android.R
import ru.velvovex.android.databinding.FragmentPointBottomsheetBinding
import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.domain.model.delivery_information.GoodsDeliveryMethod
import ru.velvovex.android.presentation.common.base.BaseBottomSheetFragment
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.screens.basket_support.add_to_basket_bottomsheet.delivery_map.PointMapHolder

/**
 * Callbacks go in through the constructor, not the arguments Bundle, so a fragment the system
 * re-creates through the no-arg constructor does not have them; create() is the way to build it.
 */
class StoreDeliveryBottomSheetFragment(
    private val onOpenBasket: () -> Unit,
    private val addToBasket: (idStore: String?, pvzId: String?) -> Unit,
    private val onCloseFragment: () -> Unit
) : BaseBottomSheetFragment() {

    /**
     * Used by the system when it recreates the fragment; the callbacks passed to create are not
     * kept across recreation, so they do nothing in that case.
     */
    constructor() : this({}, { _, _ -> }, {})

    override val layoutResId: Int get() = R.layout.fragment_point_bottomsheet

    private val point by argument<PointMapHolder>(ARG_POINT)
    private val deliveryMethod by argument<GoodsDeliveryMethod?>(ARG_DELIVERY_METHOD)
    private val product by argument<ProductSmall?>(ARG_PRODUCT)
    /**
     * Declared var so productInBasket() can change it after the sheet is created.
     */
    private var productInBasket by argument<Boolean>(ARG_PRODUCT_IN_BASKET)
    private val selectedSize by argument<String?>(ARG_SELECTED_SIZE)
    private val isAuthorizedUser by argument<Boolean>(ARG_IS_AUTH_USER)

    private var _binding: FragmentPointBottomsheetBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the child with id root, not to the view passed in.
        _binding = FragmentPointBottomsheetBinding.bind(view.findViewById(R.id.root))

        // The two checks are independent: a point with both fields set shows both views, and a
        // point with neither shows only the button.
        if (point.parcelOffice != null) {
            binding.parcelOfficeInfo.show()
            // The preview list has zero or one item, depending on whether a product with a preview
            // was passed.
            binding.parcelOfficeInfo.setData(
                parcelOffice = point.parcelOffice!!,
                listOfNotNull(product?.preview),
                onClose = {
                    onCloseFragment.invoke()
                }
            )
        }

        if (point.kariStore != null) {
            binding.kariStoreInfo.show()
            binding.kariStoreInfo.setData(
                kariStore = point.kariStore!!,
                product = product,
                onClose = {
                    onCloseFragment.invoke()
                }
            )
        }

        setupAddProductToBasketBtn()
    }

    private fun setupAddProductToBasketBtn() {
        // Runs on every setup, so the overlay shown by a click is cleared once productInBasket()
        // rewires the button.
        hideProgress()
        if (productInBasket) {
            binding.addProductToBasket.text = getString(R.string.label_go_to_basket)
            binding.addProductToBasket.setOnDebouncedClickListener {
                onOpenBasket.invoke()
            }
        } else {
            binding.addProductToBasket.text = getString(R.string.checkout_order)
            binding.addProductToBasket.setOnDebouncedClickListener {
                showProgress()
                // If both fields are set, addToBasket is called twice, once with each id. If
                // neither is set, no call is made and the overlay stays until hideProgress().
                point.kariStore?.let { addToBasket(it.id, null) }
                point.parcelOffice?.let { addToBasket(null, it.id) }
            }
        }
    }

    fun showProgress() {
        binding.progressLayout.show()
        // An empty listener makes the overlay take every tap, so the button underneath cannot send
        // a second request while one is pending.
        binding.progressLayout.setOnClickListener {
            // поглощаю нажатия
        }
    }

    fun hideProgress() {
        binding.progressLayout.hide()
    }

    /**
     * Stores the new state and rebuilds the button, so a later click opens the basket instead of
     * adding again.
     */
    fun productInBasket() {
        productInBasket = true
        setupAddProductToBasketBtn()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not keep a destroyed view.
        _binding = null
    }

    companion object {
        private const val ARG_POINT = "arg_point"
        private const val ARG_DELIVERY_METHOD = "arg_delivery_method"
        private const val ARG_PRODUCT = "arg_product"
        private const val ARG_PRODUCT_IN_BASKET = "arg_product_in_basket"
        private const val ARG_SELECTED_SIZE = "arg_selected_size"
        private const val ARG_IS_AUTH_USER = "arg_is_auth_user"

        /**
         * Everything except the three callbacks goes into the Bundle, so it survives re-creation
         * of the fragment.
         */
        fun create(
            point: PointMapHolder,
            goodsDeliveryMethod: GoodsDeliveryMethod?,
            product: ProductSmall?,
            selectedSize: String?,
            productInBasket: Boolean,
            isAuthorizedUser: Boolean,
            onOpenBasket: () -> Unit,
            addToBasket: (idStore: String?, pvzId: String?) -> Unit,
            onCloseFragment: () -> Unit
        ): StoreDeliveryBottomSheetFragment {
            val fragment = StoreDeliveryBottomSheetFragment(
                onOpenBasket = onOpenBasket,
                addToBasket = addToBasket,
                onCloseFragment = onCloseFragment
            )
            fragment.arguments = Bundle().apply {
                putParcelable(ARG_POINT, point)
                putParcelable(ARG_DELIVERY_METHOD, goodsDeliveryMethod)
                putParcelable(ARG_PRODUCT, product)
                // The String and the Booleans are stored as Serializable under their keys and read
                // back by the argument delegates above.
                putSerializable(ARG_SELECTED_SIZE, selectedSize)
                putSerializable(ARG_PRODUCT_IN_BASKET, productInBasket)
                putSerializable(ARG_IS_AUTH_USER, isAuthorizedUser)
            }
            return fragment
        }
    }
}
