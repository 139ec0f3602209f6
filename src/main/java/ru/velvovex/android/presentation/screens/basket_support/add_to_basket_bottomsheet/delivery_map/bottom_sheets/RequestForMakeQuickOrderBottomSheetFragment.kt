/*
 * Bottom sheet that shows a store's name and address plus a product with its size, and passes the
 * store to a caller-supplied callback when the order button is tapped. The create factory packs
 * store, product and size into the arguments bundle, and the delegated properties read them back
 * when the view is built. Callers toggle a progress overlay through showProgress and hideProgress.
 */
package ru.velvovex.android.presentation.screens.basket_support.add_to_basket_bottomsheet.delivery_map.bottom_sheets

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import ru.velvovex.android.R
import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.domain.model.store.KariStore
import ru.velvovex.android.presentation.common.base.BaseBottomSheetFragment
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.components.product.HorizontalProductComponent

class RequestForMakeQuickOrderBottomSheetFragment(
    val onCreateOrder: (store: KariStore) -> Unit
) : BaseBottomSheetFragment() {

    /**
     * Used by the system when it recreates the fragment; the callback passed to create is not
     * kept across recreation, so the order button does nothing in that case.
     */
    constructor() : this({})

    /**
     * These three values exist only if arguments were set through create, so a fragment built
     * otherwise has nothing to read here.
     */
    private val store: KariStore by argument(ARG_STORE)
    private val size: String by argument(ARG_SIZE)
    private val product: ProductSmall by argument(ARG_PRODUCT)

    override val layoutResId: Int
        get() = R.layout.fragment_request_for_make_quick_order

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<AppCompatTextView>(R.id.storeName).text = store.name
        view.findViewById<AppCompatTextView>(R.id.storeAddress).text = store.address

        view.findViewById<HorizontalProductComponent>(R.id.productInfo)
            .setProduct(size, product)

        // The callback receives the store from the arguments and not one captured at creation.
        view.findViewById<View>(R.id.toMakeOrderWithCurrentProduct).setOnDebouncedClickListener {
            onCreateOrder.invoke(store)
        }
    }

    /**
     * The safe call on view makes this a no-op before the view exists or after it is destroyed, so
     * callers need not check the lifecycle.
     */
    fun showProgress() {
        view?.findViewById<LinearLayoutCompat>(R.id.progressLayout)?.run {
            show()
            // Swallow clicks so nothing underneath reacts while progress is shown
            setOnClickListener {}
        }
    }

    fun hideProgress() {
        view?.findViewById<LinearLayoutCompat>(R.id.progressLayout)?.hide()
    }

    companion object {

        /**
         * These keys must match both the puts in create and the argument delegates above, or reads
         * will not find the stored values.
         */
        private const val ARG_STORE = "arg_store"
        private const val ARG_SIZE = "arg_size"
        private const val ARG_PRODUCT = "arg_product"

        /**
         * Size is nullable here and is stored with putSerializable, while product and store are
         * stored as Parcelable.
         */
        fun create(size: String?, product: ProductSmall, store: KariStore, onCreateOrder: (store: KariStore) -> Unit): RequestForMakeQuickOrderBottomSheetFragment {
            return RequestForMakeQuickOrderBottomSheetFragment(onCreateOrder).also {
                it.arguments = Bundle().apply {
                    putParcelable(ARG_STORE, store)
                    putParcelable(ARG_PRODUCT, product)
                    putSerializable(ARG_SIZE, size)
                }
            }
        }
    }
}
