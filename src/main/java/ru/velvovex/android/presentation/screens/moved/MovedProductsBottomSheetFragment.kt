/*
 * Shows a read-only list of basket items in a wrap-content bottom sheet that closes when the
 * accept button is tapped. create() stores the list in the fragment arguments, and the argument
 * delegate reads it back. onViewCreated sets up the recycler and then hands that list to a row
 * adapter whose callbacks do nothing.
 */
package ru.velvovex.android.presentation.screens.moved

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.velvovex.android.R
import ru.velvovex.android.domain.model.basket.BasketItem
import ru.velvovex.android.presentation.common.base.WrapContentBottomSheetDialogFragment
import ru.velvovex.android.presentation.common.castom.OffsetDecoration
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.dip
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.screens.basket_v2.adapters.ProductBasketV2Adapter

class MovedProductsBottomSheetFragment : WrapContentBottomSheetDialogFragment() {

    override val layoutResId: Int = R.layout.fragment_bg_moved_products

    /**
     * Reads the list that create() stored. If the argument is absent, this falls back to an empty
     * list and the sheet shows no rows.
     */
    private val movedProducts by argument(ARG_LIST_MOVED_PRODUCT, emptyList<BasketItem>())

    /**
     * Lazy, so the single adapter instance is built on first use. Its callbacks are empty lambdas,
     * so removing, counting or tapping rows has no effect on this screen.
     */
    private val listAdapter: ProductBasketV2Adapter by lazy {
        ProductBasketV2Adapter(
            onRemoveItem = {},
            onSelectItem = null,
            onChangeCount = { _, _, _ -> },
            onClickItem = {},
        ).apply {
            toHideControlPanel()
        }
    }

    companion object {
        const val TAG = "MovedProductsBSF"
        private const val ARG_LIST_MOVED_PRODUCT: String = "arg_list_moved_product"
        fun create(movedProducts: List<BasketItem>) = MovedProductsBottomSheetFragment().apply {
            arguments = Bundle().apply {
                // Copied into an ArrayList because putSerializable needs a Serializable value and
                // the List interface is not one. The items must also be serializable for the
                // bundle to be saved.
                putSerializable(ARG_LIST_MOVED_PRODUCT, ArrayList(movedProducts))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initRecycler reads the fragment's view, which is already set while onViewCreated runs.
        initRecycler()
        view.findViewById<View>(R.id.btnAccept).setOnDebouncedClickListener { dismiss() }
        listAdapter.submitList(movedProducts)
    }

    private fun initRecycler() {
        // If the view or the recycler is missing, setup is silently skipped.
        view?.findViewById<RecyclerView>(R.id.rvMovedProducts)?.run {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(
                OffsetDecoration.Builder()
                    .bottom(dip(8))
                    .build()
            )
            adapter = listAdapter
        }
    }
}
