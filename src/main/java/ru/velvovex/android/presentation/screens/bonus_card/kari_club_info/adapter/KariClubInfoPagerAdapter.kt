/*
 * Feeds an infinite slider with banner layout ids, one full-size page for each. onCreateViewHolder
 * inflates the shared banner container and stretches it to fill the pager. onBindViewHolder maps
 * the adapter position to an index in items through getRealPosition and inflates that layout into
 * the container.
 */
package ru.velvovex.android.presentation.screens.bonus_card.kari_club_info.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.velvovex.android.R
import ru.velvovex.android.databinding.ItemKariClubInfoBannerBinding
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.castom.InfiniteSliderAdapter

class KariClubInfoPagerAdapter : InfiniteSliderAdapter<Int>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_kari_club_info_banner, parent, false)
        // Overrides the item layout's own size and end margin, so each page fills the slider with
        // no gap between pages.
        with(view.layoutParams as ViewGroup.MarginLayoutParams) {
            height = ViewGroup.LayoutParams.MATCH_PARENT
            width = ViewGroup.LayoutParams.MATCH_PARENT
            marginEnd = 0
            view.layoutParams = this
        }

        return BaseAdapter.ViewHolder(view)
    }

    override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
        with(ItemKariClubInfoBannerBinding.bind(holder.itemView)) {
            val bannersImage = items[getRealPosition(position)]
            // A recycled page drops its previous child before the new one is added.
            root.removeAllViews()
            root.addView(View.inflate(holder.itemView.context, bannersImage, null))
        }
    }
}
