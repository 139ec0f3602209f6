/*
 * Binds one row per DeliveryPoint from the fields of its point and the size of its items list. A
 * tap on the change-store button hands the whole DeliveryPoint back to the owner. Rows are matched
 * by the store's iStoreId, so a store whose details or item count change is updated in place
 * rather than replaced.
 */
package ru.velvovex.android.presentation.screens.basket_v2.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.velvovex.android.R
import ru.velvovex.android.databinding.AdapterPickupStoreDeliveryAddressBinding
import ru.velvovex.android.domain.model.basket.DeliveryPoint
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.quantityString

/**
 * Header of a chosen pickup store: its name, address, metro and hours, how many basket items it
 * gives out, and a button to choose another store instead of it.
 */
class PickupStoreAddressBasketV2Adapter(
    val onSelectOtherStore: (DeliveryPoint) -> Unit
) : ListAdapter<DeliveryPoint, BaseAdapter.ViewHolder>(Diff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
        return BaseAdapter.ViewHolder(parent.inflate(R.layout.adapter_pickup_store_delivery_address, false))
    }

    override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
        val item = getItem(position)
        val binding = AdapterPickupStoreDeliveryAddressBinding.bind(holder.itemView)
        binding.storeName.text = item.point.name
        binding.storeAddress.text = item.point.address
        binding.storeMetro.text = item.point.metroStations
        binding.storeWorktime.text = item.point.worktime
        binding.productCount.text =
            holder.itemView.quantityString(R.plurals.item_count_for_pickup, item.items.size)
        // Passes the whole DeliveryPoint, including its items, not just the store.
        binding.selectOtherStore.setOnClickListener { onSelectOtherStore(item) }
    }

    class Diff : DiffUtil.ItemCallback<DeliveryPoint>() {

        /**
         * Two points with the same iStoreId count as the same row even if their item lists differ;
         * areContentsTheSame then decides whether to rebind.
         */
        override fun areItemsTheSame(oldItem: DeliveryPoint, newItem: DeliveryPoint): Boolean =
            oldItem.point.iStoreId == newItem.point.iStoreId

        override fun areContentsTheSame(oldItem: DeliveryPoint, newItem: DeliveryPoint): Boolean =
            oldItem == newItem
    }
}
