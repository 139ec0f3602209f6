/*
 * Shows cities in a RecyclerView list, showing ivIsSelected only for cities marked selected and
 * reporting row taps through onCityPressed.
 */
package ru.velvovex.android.presentation.screens.location

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.velvovex.android.R
import ru.velvovex.android.databinding.ItemCityBinding
import ru.velvovex.android.domain.model.City
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.base.adapter.BaseViewHolder

class CitiesAdapter(
    private val useAnimation: Boolean = false,
    private val onCityPressed: (city: City) -> Unit
) : BaseAdapter<City, CitiesAdapter.CityVH>() {

    /**
     * Stable ids are turned on only when useAnimation is true, and the ids then come from
     * getItemId.
     */
    init {
        setHasStableIds(useAnimation)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityVH {
        val cityContainer =
            LayoutInflater.from(parent.context).inflate(R.layout.item_city, parent, false)
        return CityVH(cityContainer, onCityPressed)
    }

    /**
     * Parses locationId as the id, so "42" gives 42L, and any value that is not a number gives -1.
     */
    override fun getItemId(position: Int): Long =
        items[position].locationId.toLongOrNull() ?: -1L

    override fun onBindViewHolder(holder: CityVH, position: Int) =
        holder.bind(items[position])

    class CityVH(override val containerView: View, private val onCityPressed: (city: City) -> Unit) :
        BaseViewHolder<City>(containerView) {

        val bind: ItemCityBinding = ItemCityBinding.bind(containerView)

        private var item: City? = null

        // The listener is set once per holder and reads item at tap time, so after rebinding it
        // reports the current city, and a tap before any bind does nothing.
        init {
            bind.cityContainer.setOnClickListener { item?.let { onCityPressed(it) } }
        }

        override fun bind(item: City) {
            this.item = item
            bind.tvCity.text = item.name
            // INVISIBLE keeps the mark's space, unlike GONE, so rows keep the same layout whether
            // or not the city is selected.
            bind.ivIsSelected.visibility = if (item.isSelected) View.VISIBLE else View.INVISIBLE
        }
    }
}
