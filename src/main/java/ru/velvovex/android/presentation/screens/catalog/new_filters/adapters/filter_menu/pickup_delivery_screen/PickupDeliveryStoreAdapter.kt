/*
 * Shows selectable stores as RecyclerView rows built from kari_store_info_view, and ListAdapter
 * diffs list updates by store id. Each bind redraws every row section from the KariStore (logo,
 * metro, activity status, first schedule group, checkbox), so recycled views do not keep an
 * earlier store's data. When onSelectStatusUpdated is set, tapping a row flips that item's
 * isSelect in place and redraws its checkbox. The query overload of submitList filters the stores
 * by case-insensitive substring before passing them to the diffing submitList.
 */
package ru.velvovex.android.presentation.screens.catalog.new_filters.adapters.filter_menu.pickup_delivery_screen

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import java.util.Locale

import ru.velvovex.android.App
import ru.velvovex.android.R
import ru.velvovex.android.databinding.KariStoreInfoViewBinding
import ru.velvovex.android.domain.model.Timetable
import ru.velvovex.android.domain.model.store.KariStore
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.extension.color
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.common.extension.string

/**
 * Both callbacks are fixed for the adapter's whole life; a null onSelectStatusUpdated puts every
 * row into a non-selectable mode with the checkbox hidden.
 */
class PickupDeliveryStoreAdapter(
    val onSelectStatusUpdated: (() -> Unit)?,
    val onClickListener: ((PickUpDeliveryPresenter.KariStoreSelect) -> Unit)?
) : ListAdapter<PickUpDeliveryPresenter.KariStoreSelect, BaseAdapter.ViewHolder>(Diff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder =
        BaseAdapter.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.kari_store_info_view, parent, false)
        )

    /**
     * Formatting the title and grouping the schedule use the application instance as context, not
     * the row's own context; reserveLayout is hidden on every row of this list.
     */
    override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) = with(KariStoreInfoViewBinding.bind(holder.containerView)) {
        val storeSelect = getItem(position)
        val store = storeSelect.store

        reserveLayout.hide()
        storeName.text = store.formatTitle(App.getInstance())
        storeAddress.text = store.address

        setupClickListener(storeSelect, this)
        setupStoreLogo(store, this)
        setupMetroInfo(store, this)
        setupWorkTime(store, this)
        setupStatusText(store, this, App.getInstance())
        setupSelectStatus(storeSelect, this)
    }

    private fun setupClickListener(store: PickUpDeliveryPresenter.KariStoreSelect, bind: KariStoreInfoViewBinding) {
        // Without a selection callback the checkbox is hidden and no toggle handler is installed.
        if (onSelectStatusUpdated == null) {
            bind.isSelected.hide()
        } else {
            bind.root.setOnDebouncedClickListener {
                // Changes the KariStoreSelect object in place, so any list holding the same
                // instance sees the new state; the row is redrawn here directly instead of waiting
                // for a new list.
                store.isSelect = !store.isSelect
                setupSelectStatus(store, bind)
                onSelectStatusUpdated.invoke()
            }
        }

        // This is installed after the toggle handler, so when both callbacks are present it is the
        // last listener set on the row.
        onClickListener?.let { clickStatus ->
            bind.root.setOnDebouncedClickListener { clickStatus.invoke(store) }
        }
    }

    private fun setupSelectStatus(store: PickUpDeliveryPresenter.KariStoreSelect, bind: KariStoreInfoViewBinding) {
        // Works the same way as setupClickListener: rows without a selection callback keep the
        // checkbox hidden.
        if (onSelectStatusUpdated == null) return

        bind.isSelected.show()

        when(store.isSelect) {
            true -> bind.isSelected.setImageResource(R.drawable.ic_checkbox_select)
            false -> bind.isSelected.setImageResource(R.drawable.ic_checkbox_unselect)
        }
    }

    private fun setupStatusText(store: KariStore, bind: KariStoreInfoViewBinding, context: Context) {
        // Hidden first so a recycled row does not show the previous store's schedule; only a
        // DaysOfWeek timetable that yields at least one group makes it visible.
        bind.timeTableLayout.hide()

        val workTime = store.workTime as? Timetable.DaysOfWeek
        workTime?.groupSchedule(context)?.let { schedule ->
            if (schedule.isNotEmpty()) {
                bind.timeTableLayout.show()
                // Only the first group is shown, with its groupName as the label and its workTime
                // as the value.
                bind.timeTableTodayLabel.text = schedule[0].groupName
                bind.timeTableTodayData.text = schedule[0].workTime
            }
        }
    }

    private fun setupWorkTime(store: KariStore, bind: KariStoreInfoViewBinding) {
        bind.storeWorkStatusLayout.visibility = if (store.activity != null) View.VISIBLE else View.GONE
        store.activity?.let { activity ->
            bind.storeWorkStatus.apply {
                text = string(activity.getUIName())
                setTextColor(color(activity.getUITextColor()))
            }

        }
    }

    private fun setupMetroInfo(store: KariStore, bind: KariStoreInfoViewBinding) {
        // metroStations is a nullable string shown as it is; null hides the whole metro section.
        store.metroStations?.let { name ->
            bind.metroStationLayout.show()
            bind.metroStation.text = name

        } ?: run {
            bind.metroStationLayout.hide()
        }
    }

    private fun setupStoreLogo(store: KariStore, bind: KariStoreInfoViewBinding) {
        bind.logoStore.apply {
            // Order matters: a hyper store gets the hyper logo even if it is also flagged for
            // children's assortment, and because isChildrenAssortiment is nullable only an
            // explicit true picks the kids logo.
            when {
                store.isHyperStore -> setImageResource(R.drawable.ic_kari_store_hyper)
                store.isChildrenAssortiment == true -> setImageResource(R.drawable.ic_kari_store_kids)
                else -> setImageResource(R.drawable.ic_kari_store)
            }
        }
    }


    // Shows only the stores whose name, address or metro stations contain the query
    fun submitList(stores: List<PickUpDeliveryPresenter.KariStoreSelect>, query: String) {
        // An empty or whitespace-only query skips filtering. For example, the query "Cen" becomes
        // "cen" and keeps a store named "Central"; a null metroStations is treated as an empty
        // string, so it never matches on its own.
        if (query.isNotBlank()) {
            val lowerQuery = query.lowercase(Locale.getDefault())
            val filteredItems = stores.filter {
                it.store.name.lowercase(Locale.getDefault()).contains(lowerQuery) ||
                it.store.address.lowercase(Locale.getDefault()).contains(lowerQuery) ||
                (it.store.metroStations ?: "").lowercase(Locale.getDefault()).contains(lowerQuery)
            }
            // ListAdapter.submitList computes the diff against the current list on a background
            // thread before it updates the rows.
            submitList(filteredItems)
        } else {
            submitList(stores)
        }
    }

    /**
     * Rows are matched by store id, and their contents are compared with equals, so a new instance
     * with the same id but different fields rebinds that row in place.
     */
    class Diff : DiffUtil.ItemCallback<PickUpDeliveryPresenter.KariStoreSelect>() {
        override fun areItemsTheSame(oldItem: PickUpDeliveryPresenter.KariStoreSelect, newItem: PickUpDeliveryPresenter.KariStoreSelect): Boolean =
            oldItem.store.id == newItem.store.id

        override fun areContentsTheSame(oldItem: PickUpDeliveryPresenter.KariStoreSelect, newItem: PickUpDeliveryPresenter.KariStoreSelect): Boolean =
            oldItem == newItem
    }
}
