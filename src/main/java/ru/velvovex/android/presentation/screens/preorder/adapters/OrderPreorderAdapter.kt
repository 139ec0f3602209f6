/*
 * Lists the orders a preorder is split into, each row with a number, a delivery title, an address,
 * a date and a nested list of its products. The delivery title comes from the basket's active
 * delivery method, so it is the same on every row. Address, date and products come from that row's
 * OrderPreorder. Each bind builds a fresh ProductPreorderAdapter from the row's order and the
 * shared preorder, and strings are read through the application instance rather than a view
 * context.
 */
package ru.velvovex.android.presentation.screens.preorder.adapters

import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter

import ru.velvovex.android.App
import ru.velvovex.android.R
import ru.velvovex.android.databinding.AdapterOrderPreorderBinding
import ru.velvovex.android.domain.model.basket.Basket
import ru.velvovex.android.domain.model.basket.DeliveryMethod
import ru.velvovex.android.domain.model.preorder.OrderPreorder
import ru.velvovex.android.domain.model.preorder.Preorder
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.extension.getString
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.setTextOrHide
import ru.velvovex.android.presentation.common.extension.toDateFormat

/**
 * basket and preorder are fixed for the adapter's whole life, since submitList only replaces the
 * list of orders; a different basket or preorder needs a new adapter.
 */
class OrderPreorderAdapter(val basket: Basket, val preorder: Preorder) : ListAdapter<OrderPreorder, BaseAdapter.ViewHolder>(Diff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {

        val itemView = parent.inflate(R.layout.adapter_order_preorder, false)

        return BaseAdapter.ViewHolder(itemView)

    }

    override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {

        val item = getItem(position)

        val itemView = holder.itemView

        val binding = AdapterOrderPreorderBinding.bind(holder.itemView)

        // The number shown is the row position plus one, not an id taken from the order, so the
        // third row reads as order 3.
        binding.orderId.text = itemView.getString(R.string.order_id, "${position + 1}")
        binding.deliveryDescription.text = makeDeliveryTitleText(item)

        binding.deliveryAddress.setTextOrHide(item.deliveryPoint)
        binding.metroLabel.setTextOrHide(getMetroStationName())
        binding.timeTable.setTextOrHide(makeTimetable())

        binding.deliveryDate.setTextOrHide(getDeliveryDate(item))

        // A new layout manager and product adapter are set on every bind, because a recycled row
        // may still hold the previous order's products.
        binding.productPreorderList.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)

        val productAdapter = ProductPreorderAdapter(item, preorder)
        productAdapter.submitList(item.products)

        binding.productPreorderList.adapter = productAdapter

    }


    /**
     * Switches on the basket's delivery method, not on the order, so a basket with no active
     * method gives an empty title.
     */
    private fun makeDeliveryTitleText(order: OrderPreorder): String = when (basket.activeDeliveryMethod) {
        DeliveryMethod.Type.COURIER -> {
            getString(R.string.courier_delivery_type)
        }
        DeliveryMethod.Type.TO_PARCEL_OFFICE -> {
            getString(R.string.order_type_parcel_office)
        }
        DeliveryMethod.Type.POST_OFFICE -> {
            getString(R.string.delivery_to_post_office)
        }
        DeliveryMethod.Type.PICKUP_POINT -> {
            getString(R.string.parcel_office_date)
        }
        null -> {
            ""
        }
    }


    /**
     * A missing store, or a store without iStoreId, shows the error string instead of a date;
     * otherwise deliveryDate is formatted with the pattern dd.MM, day then month.
     */
    private fun getDeliveryDate(order: OrderPreorder) = if (order.storeData?.iStoreId == null) {
        getString(R.string.err_ger_order_date_delivery)
    } else {
        order.deliveryDate.toDateFormat("dd.MM", false)
    }

    private fun makeTimetable(): String = when (basket.activeDeliveryMethod) {
        DeliveryMethod.Type.COURIER -> ""

        DeliveryMethod.Type.POST_OFFICE -> ""
        DeliveryMethod.Type.TO_PARCEL_OFFICE -> ""
        DeliveryMethod.Type.PICKUP_POINT -> ""
        null -> ""
    }

    private fun getMetroStationName(): String? {
        return null
    }

    /**
     * Uses the application instance so these helpers need no view; the vararg is spread so the
     * format arguments reach the resource formatter as separate values.
     */
    private fun getString(@StringRes id: Int, vararg arg: Any?): String = App.instance.getString(id, *arg)

    /**
     * Rows match only when equals holds for the whole order, so any change to an order replaces
     * its row and rebuilds its product list.
     */
    class Diff : DiffUtil.ItemCallback<OrderPreorder>() {

        override fun areItemsTheSame(oldItem: OrderPreorder, newItem: OrderPreorder): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: OrderPreorder, newItem: OrderPreorder): Boolean = oldItem == newItem

    }

}
