/*
 * Shows a bottom sheet with a searchable list of stores and reports a tapped store back to the
 * parent fragment. create puts the stores into the fragment arguments. onViewCreated builds the
 * adapter and fills the recycler with the KariStore entries. Each text change resubmits the list
 * together with the typed query. updateStores replaces the list from outside, and the parent reads
 * the chosen store with getSelectedStore when the result code is RESULT_CODE_STORE_SELECTED.
 */
package ru.velvovex.android.presentation.screens.schedule_store

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.velvovex.android.R
import ru.velvovex.android.domain.model.interfaces.BasicStore
import ru.velvovex.android.domain.model.store.KariStore
import ru.velvovex.android.presentation.common.base.BaseBottomSheetFragment
import ru.velvovex.android.presentation.common.castom.OffsetDecoration
import ru.velvovex.android.presentation.common.extension.addStandardDivider
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.dip
import ru.velvovex.android.presentation.common.extension.preventAutofocus
import ru.velvovex.android.presentation.screens.basket_support.add_to_basket_bottomsheet.delivery_map.bottom_sheets.stores.KariStoreDeliveryAdapter

class ScheduleStoreBottomSheetFragment : BaseBottomSheetFragment() {

    /**
     * Backed by the ARG_BASIC_STORES argument written in create, and reassigned by updateStores.
     */
    private var stores: List<BasicStore> by argument(ARG_BASIC_STORES)
    var storeAdapter: KariStoreDeliveryAdapter? = null
    /**
     * Set by the owner; the adapter's like callback forwards the like flag and store id to it.
     */
    var onLikeStore: ((Boolean, String) -> Unit)? = null

    override val layoutResId = R.layout.fragment_basic_stores_bottomsheet

    /**
     * The query currently in the search field is passed along, so a refreshed list keeps the
     * user's search instead of showing the unfiltered stores.
     */
    fun updateStores(currentStores: List<KariStore>) {
        stores = currentStores
        val searchText = view?.findViewById<AppCompatEditText>(R.id.basicStoresBottomSheetSearchField)?.text.toString()
        storeAdapter?.submitList(currentStores, searchText)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A tapped store goes to the parent's onActivityResult with request code 0 and the store
        // as an extra. Without a parent fragment, the tap has no effect.
        storeAdapter = KariStoreDeliveryAdapter(null, { store: KariStore ->
            // передаю результат через parent fragment
            parentFragment?.onActivityResult(
                0,
                RESULT_CODE_STORE_SELECTED,
                Intent().putExtra(RESULT_KEY_STORE_SELECTED, store)
            )
        }, null, {}, { like: Boolean, id: String ->
            onLikeStore?.invoke(like, id)
        }, null, 0)
        view.findViewById<RecyclerView>(R.id.basicStoresBottomSheetRecycler).apply {
            addStandardDivider()
            adapter = storeAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                OffsetDecoration.Builder()
                    .top(dip(10))
                    .build()
            )
            // filterIsInstance keeps only KariStore entries; other BasicStore types are dropped
            // from the list.
            storeAdapter?.submitList(stores.filterIsInstance<KariStore>())
        }

        view.findViewById<TextView>(R.id.basicStoresBottomSheetSearchField).addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the stores field on every keystroke, so a list replaced by updateStores is
                // the one that gets searched.
                storeAdapter?.submitList(stores.filterIsInstance<KariStore>(), s.toString())
            }
        })

        view.findViewById<EditText>(R.id.basicStoresBottomSheetSearchField).preventAutofocus(view)
    }

    companion object {

        private const val ARG_BASIC_STORES = "arg_basic_stores"

        fun create(basicStores: List<BasicStore>) = ScheduleStoreBottomSheetFragment().apply {
            arguments = Bundle().apply {
                // putParcelableArrayList needs an ArrayList, so the list is copied into one.
                putParcelableArrayList(ARG_BASIC_STORES, ArrayList(basicStores))
            }
        }

        const val RESULT_CODE_STORE_SELECTED = 134871
        const val RESULT_KEY_STORE_SELECTED = "key_basic_store"

        /**
         * Returns null when data is null or holds no store under RESULT_KEY_STORE_SELECTED.
         */
        fun getSelectedStore(data: Intent?) = data?.getParcelableExtra<BasicStore>(RESULT_KEY_STORE_SELECTED)
    }
}
