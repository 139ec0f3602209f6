/*
 * Shows parcel pickup offices as list rows, each with a provider logo, address, optional metro
 * stations, timetable and an estimated pickup date. Taps are passed back through the constructor
 * callbacks. The query overload of submitList filters the offices before handing them to the base
 * adapter's submitList. The productInBasket flag is fixed when the adapter is built, so every
 * row's action button gets the same label and the same click behaviour.
 */
package ru.velvovex.android.presentation.screens.basket_support.add_to_basket_bottomsheet.delivery_map.bottom_sheets.stores

import android.view.ViewGroup

import java.util.Calendar
import java.util.Locale

import ru.velvovex.android.R
import ru.velvovex.android.data.retrofit.response.PvzOffice
import ru.velvovex.android.databinding.KariStoreInfoViewBinding
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter.ViewHolder
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.common.extension.toDateFormat

class ParcelOfficeDeliveryAdapter(
    val productInBasket: Boolean,
    private val toSelectPvz: (PvzOffice) -> Unit,
    private val onAddProduct: (PvzOffice) -> Unit,
    private val openBasket: () -> Unit
) : BaseAdapter<PvzOffice, ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.kari_store_info_view, false))

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = KariStoreInfoViewBinding.bind(holder.containerView)
        val item = items[position]

        val context = holder.containerView.context
        // Tapping anywhere on the row selects this office, separately from the action button
        // below.
        binding.root.setOnDebouncedClickListener { toSelectPvz(item) }
        binding.storeName.text = item.providerName

        // If a provider key matches none of the four aliases, no image is set, so the logo view
        // keeps whatever it last showed.
        when (item.providerKey) {
            PvzOffice.ParcelProviders.BOXBERRY.alias -> {
                binding.logoStore.setImageResource(R.drawable.ic_boxberry_logo)
            }
            PvzOffice.ParcelProviders.CDEK.alias -> {
                binding.logoStore.setImageResource(R.drawable.ic_cdek_logo)
            }
            PvzOffice.ParcelProviders.X5.alias -> {
                binding.logoStore.setImageResource(R.drawable.ic_x5_logo)
            }
            PvzOffice.ParcelProviders.YANDEX.alias -> {
                binding.logoStore.setImageResource(R.drawable.ic_yandex_logo)
            }
        }

        binding.storeAddress.text = item.address
        // Only null hides the metro row; an empty string still shows the layout with blank text.
        if (item.metroStations != null) {
            binding.metroStationLayout.show()
            binding.metroStation.text = item.metroStations
        } else {
            binding.metroStationLayout.hide()
        }

        val timetable = item.timetable

        // The status layout is shown for every office, whatever the timetable holds.
        binding.pointStatusLayout.show()
        binding.timeTableTodayData.text = "$timetable"

        val duration = item.duration

        // Null or zero hides the delivery block; any other value, including a negative one, is
        // added to the current time. Example: duration 3 gives now + 3 × 86,400,000 ms = now +
        // 259,200,000 ms, formatted by toDateFormat.
        if (duration != null && duration != 0) {
            // The availability icon and count are hidden whenever a pickup date is shown, so only
            // one of the two blocks appears.
            binding.availableIcon.hide()
            binding.availableCount.hide()
            binding.deliveryInfoLayout.show()

            // duration is given in days
            binding.availableDescription.text = context.getString(
                R.string.can_to_picked_up_from,
                (Calendar.getInstance().time.time + (duration * 86_400_000)).toDateFormat()
            )
        } else {
            binding.deliveryInfoLayout.hide()
        }

        if (productInBasket) {
            binding.makeOrder.setText(R.string.label_go_to_basket)
        } else {
            binding.makeOrder.setText(R.string.delivery_here)
        }

        // Matches the label set above: with productInBasket the button opens the basket, otherwise
        // it adds the product for this office.
        binding.makeOrder.setOnDebouncedClickListener {
            if (productInBasket) openBasket() else onAddProduct(item)
        }

        // This adapter never shows the how-to-find section.
        binding.howToFindLayout.hide()
    }

    /**
     * A blank query (empty or whitespace) passes the whole list through. Otherwise an office is
     * kept if its name, address or metro text contains the query, with both sides lowercased in
     * the default locale. Example: "Lenin" matches the address "ul. lenina 5". A null metro value
     * never matches, because only an exact true result counts.
     */
    fun submitList(stores: List<PvzOffice>, query: String) {
        if (query.isNotBlank()) {
            submitList(stores.filter { item ->
                item.name.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault())) ||
                        item.address.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault())) ||
                        item.metroStations?.lowercase(Locale.getDefault())?.contains(query.lowercase(Locale.getDefault())) == true
            })
        } else {
            submitList(stores)
        }
    }
}
