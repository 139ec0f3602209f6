/*
 * A bottom sheet that lists the stores with available sizes for one articul. create packs the
 * articul, stores and sizes into the fragment arguments, the three properties read them back by
 * key, and onViewCreated builds the list from them.
 */
package ru.velvovex.android.presentation.screens.product.detail.available_sizes

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.velvovex.android.R
import ru.velvovex.android.domain.model.Size
import ru.velvovex.android.domain.model.order.Store
import ru.velvovex.android.presentation.common.base.WrapContentBottomSheetDialogFragment
import ru.velvovex.android.presentation.common.castom.OffsetDecoration
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.dip

class StoreAvailableSizesBottomSheet : WrapContentBottomSheetDialogFragment() {

    companion object {
        private const val ARG_ARTICUL = "arg_articul"
        private const val ARG_STORES = "arg_stores"
        private const val ARG_SIZES = "arg_sizes"

        /**
         * The lists are copied into ArrayLists because the Bundle stores parcelable lists only in
         * that type, so Store and Size must be Parcelable.
         */
        fun create(
            articul: String,
            stores: List<Store>,
            sizes: List<Size>
        ): StoreAvailableSizesBottomSheet {
            return StoreAvailableSizesBottomSheet().apply {
                arguments = Bundle().apply {
                    putString(ARG_ARTICUL, articul)
                    putParcelableArrayList(ARG_STORES, ArrayList(stores))
                    putParcelableArrayList(ARG_SIZES, ArrayList(sizes))
                }
            }
        }
    }

    /**
     * These keys must match the ones written in create; the values come from the arguments Bundle,
     * which the system restores along with the fragment.
     */
    private val articul: String by argument(ARG_ARTICUL)
    private val stores: List<Store> by argument(ARG_STORES)
    private val sizes: List<Size> by argument(ARG_SIZES)

    override val layoutResId: Int = R.layout.fragment_available_sizes_bottomsheet

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter gets the articul and sizes up front, and the stores are submitted after
        // setup; an OffsetDecoration built with top(dip(10)) spaces the rows.
        with(view.findViewById<RecyclerView>(R.id.storeAvailableSizesRecycler)) {
            adapter = StoreAvailableSizesAdapter(articul, sizes)
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            addItemDecoration(OffsetDecoration.Builder().top(dip(10)).build())

            (adapter as StoreAvailableSizesAdapter).submitList(stores)
        }
    }
}
