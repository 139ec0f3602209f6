/*
 * Lists banners at a fixed width, loading each image with Glide and reporting a display event on
 * every bind. A click reports an event and then forwards the pressed banner. Each holder sets its
 * image click listener once and reads the banner stored by its latest bind, and it shows an
 * advertisement marker that forwards the partner when the banner has one.
 */
package ru.velvovex.android.presentation.screens.main.controllers.banners

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide

import ru.velvovex.android.R
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.databinding.ItemBannerBinding
import ru.velvovex.android.domain.model.AdvertisingPartner
import ru.velvovex.android.domain.model.Banner
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.base.adapter.BaseViewHolder
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.show

class BannersAdapter(
    private val bannerWidth: Int,
    private val onBannerPressed: (Banner) -> Unit,
    private val analyticService: AnalyticService,
    private val onAdPressed: (AdvertisingPartner) -> Unit
) : BaseAdapter<Banner, BannersAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_banner, parent, false)
        return ViewHolder(itemView, onBannerPressed, analyticService, onAdPressed).also {
            // Every banner takes its width from the constructor and wraps its height, overriding
            // the width set in the layout.
            it.itemView.layoutParams = it.itemView.layoutParams.apply {
                width = bannerWidth
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val banner = items[position]
        holder.bind(banner)
        // Runs on each bind, so a banner reports another display every time it is rebound.
        reportToAnalyticsShowing(banner)
    }

    private fun reportToAnalyticsShowing(banner: Banner) {
        val id = banner.bannerId
        val action = banner.action?.url.orEmpty()
        with(analyticService) { reportPromotionDisplayed(id, action, banner.image) }
    }

    class ViewHolder(
        override val containerView: View,
        onBannerPressed: (Banner) -> Unit,
        private val analyticService: AnalyticService,
        private val onAdPressed: (AdvertisingPartner) -> Unit
    ) : BaseViewHolder<Banner>(containerView) {

        val bind = ItemBannerBinding.bind(containerView)

        /**
         * Set by bind; a click before the first bind would throw, because the listener reads this
         * field.
         */
        private lateinit var banner: Banner

        init {
            // Registered once per holder; it reads the banner field at click time, so it always
            // targets the most recently bound banner.
            bind.ivBanner.setOnDebouncedClickListener {
                reportToAnalyticsClick(banner)
                onBannerPressed.invoke(banner.copy(action = banner.action))
            }
        }

        override fun bind(item: Banner) {
            banner = item

            if (banner.advertisingPartner != null) {
                bind.advertisementLayout.show()
                // Reattached on each bind so the partner handler matches this banner; when there
                // is no partner the marker is only hidden and keeps its old listener.
                bind.advertisementLayout.setOnDebouncedClickListener {
                    onAdPressed.invoke(banner.advertisingPartner!!)
                }
            } else {
                bind.advertisementLayout.hide()
            }

            // A failed load shows the placeholder banner image.
            Glide.with(bind.ivBanner)
                .load(item.image)
                .error(R.drawable.placeholder_banner)
                .into(bind.ivBanner)
        }

        private fun reportToAnalyticsClick(banner: Banner) {
            val id = banner.bannerId
            val action = banner.action?.url.orEmpty()
            with(analyticService) { reportPromotionClick(id, action, banner.image) }
        }
    }
}
