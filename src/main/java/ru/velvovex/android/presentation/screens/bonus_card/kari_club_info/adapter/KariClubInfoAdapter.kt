/*
 * Shows a list of InfoBanners in a RecyclerView. Each item is a shared container, and the banner's
 * own layout is inflated into it at bind time. Every holder gets the onLaunchUrl callback, and a
 * tap passes the banner's link to it. Banners with a null link do nothing when tapped.
 */
package ru.velvovex.android.presentation.screens.bonus_card.kari_club_info.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.velvovex.android.R
import ru.velvovex.android.databinding.ItemKariClubInfoBannerBinding
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.base.adapter.BaseViewHolder
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.screens.bonus_card.kari_club_info.InfoBanners

class KariClubInfoAdapter(
    private val onLaunchUrl: (url: String) -> Unit
) : BaseAdapter<InfoBanners, RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return KariClubInfoViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_kari_club_info_banner, parent, false),
            onLaunchUrl
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder ignores viewType and always builds a KariClubInfoViewHolder, so this
        // cast matches every holder the adapter creates.
        holder as KariClubInfoViewHolder
        holder.bind(items[position])
    }

    class KariClubInfoViewHolder(
        override val containerView: View,
        private val onLaunchUrl: (url: String) -> Unit
    ) : BaseViewHolder<InfoBanners>(containerView) {
        override fun bind(item: InfoBanners) = with(ItemKariClubInfoBannerBinding.bind(containerView)) {
            // Replaces the child on each bind so a recycled holder shows only the current banner.
            root.removeAllViews()
            root.addView(View.inflate(context, item.banner, null))
            // The lambda reads the item of this bind, so a tap acts on the banner currently shown.
            // A null link skips the callback.
            root.setOnDebouncedClickListener { item.link?.let { onLaunchUrl(it) } }
        }
    }
}
