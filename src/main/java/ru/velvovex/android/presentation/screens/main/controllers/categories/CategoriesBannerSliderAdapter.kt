/*
 * Feeds a ViewPager2 with pages, each page being a list of category items. Every holder inflates a
 * page layout that holds a slider component, and binding hands that component the page at its
 * position along with the click callback given at construction.
 */
package ru.velvovex.android.presentation.screens.main.controllers.categories

import android.view.ViewGroup
import ru.velvovex.android.R
import ru.velvovex.android.domain.model.Action
import ru.velvovex.android.domain.model.CategoriesScreenBlock
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.extension.inflate

class CategoriesBannerSliderAdapter(
    private val onItemPressed: (Action) -> Unit,
) : BaseAdapter<List<CategoriesScreenBlock.Item>, BaseAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
        return BaseAdapter.ViewHolder(parent.inflate(R.layout.component_category_banner_slider_adapter, false))
    }

    override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
        // The position indexes pages, not single categories.
        val item = items[position]
        holder.containerView.findViewById<CategoriesBannerSliderComponent>(R.id.categories).bind(item, onItemPressed)
    }

}
