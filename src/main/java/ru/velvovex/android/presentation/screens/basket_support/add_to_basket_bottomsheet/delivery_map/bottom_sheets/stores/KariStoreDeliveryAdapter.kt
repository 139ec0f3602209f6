/*
 * Shows a list of stores and can narrow it by a search text. Rows are built from one layout; each
 * bound row hands the store and the adapter's callbacks and settings to its view's setupView.
 * submitList(stores, query) records the query, filters by it when it is not blank, and passes the
 * result to ListAdapter's own submitList. DiffUtil then works out the row changes.
 */
package ru.velvovex.android.presentation.screens.basket_support.add_to_basket_bottomsheet.delivery_map.bottom_sheets.stores

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import java.util.Locale
import ru.velvovex.android.R
import ru.velvovex.android.databinding.AdapterKariStoreDeliveryPointBinding
import ru.velvovex.android.domain.model.store.KariStore
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter.ViewHolder
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener

class KariStoreDeliveryAdapter(
    val productInBasket: Boolean?,
    private val toSelectStore: ((KariStore) -> Unit)?,
    private val onAddProduct: ((KariStore) -> Unit)?,
    private val openBasket: () -> Unit,
    private val toLikeStore: ((Boolean, String) -> Unit)?,
    private val toShowProductsOfStore: ((String) -> Unit)? = null,
    private val horizontalPadding: Int? = null,
) : ListAdapter<KariStore, ViewHolder>(object : DiffUtil.ItemCallback<KariStore>() {
    /**
     * Rows count as the same store when their ids match.
     */
    override fun areItemsTheSame(
        oldItem: KariStore,
        newItem: KariStore
    ) = oldItem.id == newItem.id

    /**
     * Only isFavorite is compared, so a change to any other field of a store with the same id does
     * not rebind its row.
     */
    override fun areContentsTheSame(
        oldItem: KariStore,
        newItem: KariStore
    ) = oldItem.isFavorite == newItem.isFavorite
}) {
    // This is the last query given to submitList, stored even when it is null or blank.
    var query: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        parent.inflate(
            R.layout.adapter_kari_store_delivery_point,
            false
        )
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = AdapterKariStoreDeliveryPointBinding.bind(holder.containerView)
        val store = getItem(position)
        // Tapping a row reports its store to toSelectStore; when that callback is null, the tap
        // does nothing.
        binding.root.setOnDebouncedClickListener {
            toSelectStore?.invoke(store)
        }
        binding.view.setupView(
            store,
            toShowProductsOfStore,
            horizontalPadding,
            toLikeStore,
            productInBasket,
            openBasket,
            onAddProduct
        )
    }

    fun submitList(
        stores: List<KariStore>,
        query: String?
    ) {
        this.query = query
        // A null, empty or whitespace-only query such as "  " submits the full list unfiltered.
        if(query.isNullOrEmpty() || query.isBlank()) {
            submitList(stores)
        }
        else {
            // The default locale lowercases both the query and the store fields, so both sides are
            // cased the same way.
            val locale = Locale.getDefault()
            val filterQuery = query.lowercase(locale)

            // Keep stores whose name, address or metro stations contain the query, case-insensitively
            val filteredZones = stores.filter {
                it.name.lowercase(locale).contains(filterQuery) || it.address.lowercase(locale)
                    .contains(
                        filterQuery
                    ) || (it.metroStations ?: "").lowercase(locale).contains(filterQuery)
            }
            submitList(filteredZones)
        }
    }
}
