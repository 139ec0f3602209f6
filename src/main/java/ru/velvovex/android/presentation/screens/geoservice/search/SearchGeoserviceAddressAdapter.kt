/*
 * Lists geoservice addresses: each row is inflated from the delivery-address layout, shows the
 * address's full text, and passes its address to the constructor's callback when tapped.
 */
package ru.velvovex.android.presentation.screens.geoservice.search

import android.view.View
import android.view.ViewGroup
import ru.velvovex.android.R
import ru.velvovex.android.databinding.ItemDeliveryAddressBinding
import ru.velvovex.android.domain.model.geoservice.GeoserviceAddress
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.base.adapter.BaseViewHolder
import ru.velvovex.android.presentation.common.extension.inflate

class SearchGeoserviceAddressAdapter(
    private val onAddressPressed: (GeoserviceAddress) -> Unit
) : BaseAdapter<GeoserviceAddress, SearchGeoserviceAddressAdapter.AddressVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressVH {
        return AddressVH(parent.inflate(R.layout.item_delivery_address, false))
    }

    override fun onBindViewHolder(holder: AddressVH, position: Int) {
        val item = items[position]

        // Set on every bind and capturing this position's item, so a recycled row replaces its old
        // listener and reports the address it now shows.
        holder.containerView.setOnClickListener { onAddressPressed(item) }
        holder.bind(item)
    }

    class AddressVH(override val containerView: View) : BaseViewHolder<GeoserviceAddress>(containerView) {

        /**
         * Bound once when the holder is created, then reused by each later bind call.
         */
        val bind: ItemDeliveryAddressBinding = ItemDeliveryAddressBinding.bind(containerView)

        override fun bind(item: GeoserviceAddress) {
            bind.tvAddress.setText(item.fullAddress)
        }
    }
}
