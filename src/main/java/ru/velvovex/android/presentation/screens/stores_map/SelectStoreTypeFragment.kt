/*
 * Shows a bottom sheet listing store types. When the user picks one, it reports that type and its
 * matching store to the parent fragment, then closes. create packs both lists into the arguments
 * bundle, and two delegated properties read them back, checking each value is a List before an
 * unchecked cast. A type is paired with its store by position, so both lists must share order and
 * length.
 */
package ru.velvovex.android.presentation.screens.stores_map

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import ru.velvovex.android.R
import ru.velvovex.android.databinding.FragmentSelectStoreTypeBottomshettBinding
import ru.velvovex.android.domain.model.order.Store
import ru.velvovex.android.presentation.common.base.WrapContentBottomSheetDialogFragment
import ru.velvovex.android.presentation.common.extension.BundleExtractorDelegate

class SelectStoreTypeFragment : WrapContentBottomSheetDialogFragment() {
    override val layoutResId: Int = R.layout.fragment_select_store_type_bottomshett
    /**
     * A value that is not a List throws ClassCastException. A missing argument is null and fails
     * at the cast, because the target type is non-null.
     */
    private val storeTypes: List<Store.Type> by BundleExtractorDelegate { thisRef: Fragment ->
        val value = thisRef.arguments?.get(ARG_STORE_TYPES)
        if (value != null && value !is List<*>) {
            throw ClassCastException("Property $ARG_STORE_TYPES has different class type")
        }
        @Suppress("UNCHECKED_CAST")
        value as List<Store.Type>
    }
    private val stores: List<Parcelable> by BundleExtractorDelegate { thisRef: Fragment ->
        val value = thisRef.arguments?.get(ARG_STORES)
        if (value != null && value !is List<*>) {
            throw ClassCastException("Property $ARG_STORES has different class type")
        }
        @Suppress("UNCHECKED_CAST")
        value as List<Parcelable>
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is made from the child view with id root, not from the view passed in.
        val binding = FragmentSelectStoreTypeBottomshettBinding.bind(view.findViewById(R.id.root))
        val adapter = StoreTypeAdapter {
            // Stores are passed in the same order as their types
            (parentFragment as? Callback)?.onStoreTypeSelected(it, stores[storeTypes.indexOf(it)])
            // Runs even when the parent is not a Callback, so the sheet closes without reporting
            // anything.
            dismiss()
        }
        binding.selectStoreTypeRecycler.apply {
            this.adapter = adapter
            this.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        adapter.submitList(storeTypes)
    }

    companion object {
        private const val ARG_STORES = "arg_stores"
        private const val ARG_STORE_TYPES = "arg_store_types"

        /**
         * Both lists are copied into ArrayLists because putParcelableArrayList requires an
         * ArrayList of Parcelable values.
         */
        fun create(storeTypes: List<Store.Type>, stores: List<Parcelable>) = SelectStoreTypeFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(ARG_STORE_TYPES, ArrayList(storeTypes))
                putParcelableArrayList(ARG_STORES, ArrayList(stores))
            }
        }
    }

    /**
     * Implemented by the parent fragment to receive the chosen type and its store.
     */
    interface Callback {
        fun onStoreTypeSelected(type: Store.Type, store: Parcelable)
    }
}
