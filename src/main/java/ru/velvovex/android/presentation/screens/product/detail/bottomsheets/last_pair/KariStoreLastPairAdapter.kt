/*
 * Lists the stores that hold the last pair of a product as RecyclerView rows. Each bind fills the
 * logo, name, street, first metro station, today's hours and work status. It hides the parts whose
 * data is missing, so a recycled row keeps no old values. The order button passes the store's
 * storeId to addToBasketAndMove, and a tap on the row passes the whole item to onClick.
 */
package ru.velvovex.android.presentation.screens.product.detail.bottomsheets.last_pair

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.velvovex.android.App
import ru.velvovex.android.R
import ru.velvovex.android.databinding.AdapterKariStoreLastPairBinding
import ru.velvovex.android.domain.model.Product
import ru.velvovex.android.domain.model.Timetable
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.extension.color
import ru.velvovex.android.presentation.common.extension.dateNow
import ru.velvovex.android.presentation.common.extension.getStringRes
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.common.extension.string

class KariStoreLastPairAdapter(
    private val addToBasketAndMove: (String) -> Unit,
    private val onClick: (Product.LastPairStoreInfo) -> Unit
): ListAdapter<Product.LastPairStoreInfo, BaseAdapter.ViewHolder>(object : DiffUtil.ItemCallback<Product.LastPairStoreInfo>() {
    /**
     * Rows are matched by id. ListAdapter then rebinds a matched row only when isFavorite differs,
     * because that is the only field compared for contents.
     */
    override fun areItemsTheSame(oldItem: Product.LastPairStoreInfo, newItem: Product.LastPairStoreInfo): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Product.LastPairStoreInfo, newItem: Product.LastPairStoreInfo): Boolean {
        return oldItem.isFavorite == newItem.isFavorite
    }

}) {

    var toLikeStore: ((Boolean, String) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
        return BaseAdapter.ViewHolder(parent.inflate(R.layout.adapter_kari_store_last_pair, false))
    }

    override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
        // The binding is rebuilt from the holder's view on every bind instead of being cached in
        // the holder.
        val bind = AdapterKariStoreLastPairBinding.bind(holder.containerView)

        val item = getItem(position)
        setupStoreLogo(item.param, bind)
        bind.view.storeName.text = item.name
        bind.view.storeAddress.text = item.param.street
        // Only the first station is shown, formatted with its distance. The layout is hidden for a
        // null or empty list, so a recycled row doesn't show a previous store's station.
        if (!item.param.metroStations.isNullOrEmpty()) {
            bind.view.metroStationLayout.show()
            bind.view.metroStation.text = App.instance.getString(R.string.metro_station_with_distance,
                item.param.metroStations.first().station,
                item.param.metroStations.first().distance
            )
        } else {
            bind.view.metroStationLayout.hide()
        }
        bind.view.timeTableTodayLabel.text = R.string.schedule_store_work_today.getStringRes()
        // Picks the timetable entry whose weekDay equals today's dayOfWeek.value. If several
        // entries match, the last one wins. If none matches, the text is set to null and the field
        // is left blank.
        bind.view.timeTableTodayData.text =
            item.param.timetable.findLast { it.weekDay == dateNow.dayOfWeek.value }?.getTimeText()
        setupWorkTime(item, bind)

        // The how-to-find block is hidden on every row.
        bind.view.howToFindLayout.hide()

       // Hides the favourite marker on every row.
       setupLikeStore(item, bind)

        setupOrderButton(item, bind)

        bind.view.root.setOnClickListener {
            onClick(item)
        }
    }
    // Formats an entry's open and close times into the working-hours string.
    private fun Timetable.Item.getTimeText() =
        R.string.schedule_store_working_hours.getStringRes(
            this.openTime,
            this.closeTime
        )

    private fun setupOrderButton(
        item: Product.LastPairStoreInfo,
        bind: AdapterKariStoreLastPairBinding
    ) {
        bind.view.makeOrder.text = R.string.checkout_order.getStringRes()
        bind.view.makeOrder.setOnDebouncedClickListener {
            // The basket callback receives storeId, not the item's id used for diffing.
            addToBasketAndMove.invoke(item.storeId)
        }
    }

    private fun setupStoreLogo(
        param: Product.ParamsLastPairStoreInfo,
        bind: AdapterKariStoreLastPairBinding
    ) {
        bind.view.logoStore.apply {
            // Hyper takes priority, so a store that is both hyper and children's gets the hyper
            // logo. Stores that are neither get the plain logo.
            if (param.isHyperStore) {
                setImageResource(R.drawable.ic_kari_store_hyper)
            } else if (param.isChildrenAssortiment) {
                setImageResource(R.drawable.ic_kari_store_kids)
            } else {
                setImageResource(R.drawable.ic_kari_store)
            }
        }
    }

    private fun setupWorkTime(
        store: Product.LastPairStoreInfo,
        bind: AdapterKariStoreLastPairBinding
    ) {
        // A row without activity hides the status line entirely. Otherwise its label and text
        // colour both come from the activity's resources.
        bind.view.storeWorkStatusLayout.visibility = if (store.activity != null) View.VISIBLE else View.GONE
        store.activity?.let { activity ->
            bind.view.storeWorkStatus.run {
                text = string(activity.getUIName())
                setTextColor(color(activity.getUITextColor()))
            }
        }
    }

    private fun setupLikeStore(
        store: Product.LastPairStoreInfo,
        bind: AdapterKariStoreLastPairBinding
    ) {
        bind.view.isSelected.hide()
    }

    private fun setLikeStatus(
        store: Product.LastPairStoreInfo,
        bind: AdapterKariStoreLastPairBinding
    ) {
        if (store.isFavorite) {
            bind.view.isSelected.setImageResource(R.drawable.ic_favorite_select)
        } else {
            bind.view.isSelected.setImageResource(R.drawable.ic_favorite_border_black)
        }
    }
}
