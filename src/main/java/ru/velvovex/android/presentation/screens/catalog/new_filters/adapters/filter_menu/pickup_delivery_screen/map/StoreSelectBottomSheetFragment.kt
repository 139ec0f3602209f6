/*
 * Shows one store in a bottom sheet with a button that selects or unselects it. The store comes
 * from the arguments set by create, while the select and close actions arrive as constructor
 * callbacks. onViewCreated binds the layout, fills the store info view and sets up the button.
 * showProgress and hideProgress work through the binding, so they may only be called between
 * onViewCreated and onDestroyView.
 */
package ru.velvovex.android.presentation.screens.catalog.new_filters.adapters.filter_menu.pickup_delivery_screen.map

import android.os.Bundle
import android.view.View
import ru.velvovex.android.R
import ru.velvovex.android.databinding.FragmentPointBottomsheetBinding
import ru.velvovex.android.presentation.common.base.BaseBottomSheetFragment
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.screens.catalog.new_filters.adapters.filter_menu.pickup_delivery_screen.PickUpDeliveryPresenter.KariStoreSelect

class StoreSelectBottomSheetFragment(
    private val selectStore: (KariStoreSelect) -> Unit,
    private val onCloseFragment: () -> Unit
) : BaseBottomSheetFragment() {

    // Used by the framework when it recreates the fragment; the callbacks are then no-ops.
    constructor() : this({}, {})

    override val layoutResId: Int = R.layout.fragment_point_bottomsheet

    private val store by argument<KariStoreSelect>(ARG_POINT)

    private var _binding: FragmentPointBottomsheetBinding? = null
    /**
     * Throws NullPointerException if read before onViewCreated or after onDestroyView, so every
     * binding access must stay within the view's lifetime.
     */
    private val binding: FragmentPointBottomsheetBinding
        get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the child with id root rather than to the view passed in.
        _binding = FragmentPointBottomsheetBinding.bind(view.findViewById(R.id.root))
        // The layout holds both a parcel office panel and a store panel, and only the store panel
        // is used here.
        binding.parcelOfficeInfo.hide()
        val store = store.store
        binding.kariStoreInfo.apply {
            show()
            setData(store, null, onCloseFragment)
            hideProductSpecific()
            hideCloseButton()
        }
        setupAddProductToBasketBtn()
    }

    private fun setupAddProductToBasketBtn() {
        // Starts the sheet with the progress overlay hidden.
        hideProgress()
        // The label follows the current state: an already selected store offers unselect, any
        // other store offers select. The click passes the same object back in both cases, and the
        // callback decides what the toggle means.
        if (store.isSelect) {
            binding.addProductToBasket.text = getString(R.string.unselect_store)
        } else {
            binding.addProductToBasket.text = getString(R.string.to_select_market)
        }
        binding.addProductToBasket.setOnDebouncedClickListener {
            val store = store
            selectStore.invoke(store)
        }
    }

    fun showProgress() {
        binding.progressLayout.show()
        // Swallows clicks so the content below the progress overlay stays inactive
        binding.progressLayout.setOnClickListener { }
    }

    fun hideProgress() {
        binding.progressLayout.hide()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding with the view, so any later binding access fails at once.
        _binding = null
    }

    companion object {
        private const val ARG_POINT = "arg_point"

        /**
         * Only the store is saved in the arguments and survives recreation; the callbacks live in
         * the instance alone.
         */
        fun create(
            store: KariStoreSelect,
            selectStore: (KariStoreSelect) -> Unit,
            onCloseFragment: () -> Unit
        ) =
            StoreSelectBottomSheetFragment(selectStore, onCloseFragment).apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_POINT, store)
                }
            }
    }
}
