/*
 * Lists stores in a bottom sheet with a search field that filters them, and reports a tapped store
 * to the parent fragment. The list comes from the arguments set by create. onViewCreated builds
 * the adapter, attaches it to the recycler and wires up the search field. onFilterFocused is an
 * optional hook that the host sets to react when the user focuses or taps the search field.
 */
package ru.velvovex.android.presentation.screens.catalog.new_filters.adapters.filter_menu.pickup_delivery_screen.map

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import ru.velvovex.android.R
import ru.velvovex.android.databinding.FragmentPointsBottomsheetBinding
import ru.velvovex.android.presentation.common.base.BaseBottomSheetFragment
import ru.velvovex.android.presentation.common.extension.addStandardDivider
import ru.velvovex.android.presentation.common.extension.addVerticalLayoutManager
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.preventAutofocus
import ru.velvovex.android.presentation.screens.catalog.new_filters.adapters.filter_menu.pickup_delivery_screen.PickUpDeliveryPresenter.KariStoreSelect
import ru.velvovex.android.presentation.screens.catalog.new_filters.adapters.filter_menu.pickup_delivery_screen.PickupDeliveryStoreAdapter

class StoreSelectListBottomSheetFragment() : BaseBottomSheetFragment() {

    override val layoutResId: Int = R.layout.fragment_points_bottomsheet

    /**
     * Read from the arguments, so it survives recreation, while onFilterFocused stays null until
     * the host sets it again.
     */
    val stores by argument<List<KariStoreSelect>>(ARG_STORES)

    var onFilterFocused: (() -> Unit)? = null

    var storesAdapter: PickupDeliveryStoreAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentPointsBottomsheetBinding.bind(
            view.findViewById(R.id.pickupPointsBottomSheetRoot))

        // The chosen store is handed back to the parent fragment as an activity result
        storesAdapter = PickupDeliveryStoreAdapter(null) {
            // Calls the parent's onActivityResult directly, with the requestCode set through the
            // target fragment, result code 333 and the store under "key_store". The parent must
            // check for these exact values. With no parent fragment, the tap is silently dropped.
            parentFragment?.onActivityResult(
                targetRequestCode,
                333,
                Intent().apply { putExtra("key_store", it) })
        }.apply {
            submitList(stores)
        }

        binding.pickupPointsBottomSheetRecycler.apply {
            addVerticalLayoutManager()
            adapter = storesAdapter
            addStandardDivider()
        }

        binding.pickupPointsBottomSheetSearchField.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                onFilterFocused?.invoke()
            }
        }

        binding.pickupPointsBottomSheetSearchField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Always filters the full original list rather than the rows now shown, so
                // deleting characters widens the results again.
                storesAdapter?.submitList(stores, s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // A tap on a field that already has focus fires no focus change, so clicks call the hook
        // as well.
        binding.pickupPointsBottomSheetSearchField.setOnClickListener { onFilterFocused?.invoke() }
        binding.pickupPointsBottomSheetSearchField.preventAutofocus(view)
    }

    companion object {
        private const val ARG_STORES = "arg_stores"

        fun create(stores: List<KariStoreSelect>) =
            StoreSelectListBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    // The list is copied into an ArrayList because putParcelableArrayList accepts
                    // only that type.
                    putParcelableArrayList(ARG_STORES, ArrayList(stores))
                }
            }
    }
}
