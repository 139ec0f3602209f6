/*
 * Shows each banner as a page in an endless-style pager, resolving the pager position to a list
 * item through getRealPosition. Binding a page reports an impression, wires the banner and
 * advertiser click handlers, and then shows either a Glide-loaded image or the video view. For
 * video pages, the view and a playback listener are stored under the pager position in the two
 * maps. When that view attaches to a window, reloadVideo reads the same maps to load the clip.
 * Playback ready and ended states go back to the owner through the two video callbacks.
 */
package ru.velvovex.android.presentation.screens.main.controllers.slider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.Player
import ru.velvovex.android.R
import ru.velvovex.android.data.analytics.AnalyticService
import ru.velvovex.android.databinding.ItemBannerBinding
import ru.velvovex.android.domain.model.AdvertisingPartner
import ru.velvovex.android.domain.model.Banner
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.castom.InfiniteSliderAdapter
import ru.velvovex.android.presentation.common.castom.video.ExoPlayerProductCardView
import ru.velvovex.android.presentation.common.castom.video.ExoPlayerView
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.show

class SliderAdapter(
    private val onBannerPressed: (Banner) -> Unit,
    private val onAdPressed: (AdvertisingPartner) -> Unit,
    private val onVideoBannerEnded: () -> Unit,
    private val onVideoBannerStarted: () -> Unit,
    private val analyticService: AnalyticService
) : InfiniteSliderAdapter<Banner>() {

    /**
     * Video views keyed by the pager position passed to onBindViewHolder, not by the real list
     * index; a rebind at the same position replaces the entry.
     */
    private val players = HashMap<Int, ExoPlayerProductCardView>()
    /**
     * Playback listeners, keyed the same way as players, so reloadVideo can find the pair for one
     * position.
     */
    private val playerListeners = HashMap<Int, Player.Listener>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_banner, parent, false)
        (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // ViewPager2 requires each page to fill the pager in both directions, so the inflated
            // sizes are overridden here.
            height = ViewGroup.LayoutParams.MATCH_PARENT
            width = ViewGroup.LayoutParams.MATCH_PARENT
            marginEnd = 0
        }.also { view.layoutParams = it }
        return BaseAdapter.ViewHolder(view)
    }

    override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
        val binding = ItemBannerBinding.bind(holder.itemView)
        // Pager positions are mapped back to a list index before lookup, so many pager positions
        // can share one banner.
        val banner = getItem(getRealPosition(position))

        // analytics for promotion impression
        reportToAnalyticsShowing(banner)

        //pressing on banner
        holder.itemView.setOnDebouncedClickListener {
            // The handler receives a copy of the banner with the same action, not the bound
            // instance.
            onBannerPressed(banner.copy(action = banner.action))
            reportToAnalyticsClick(banner)
        }

        //advertising marker and label
        if (banner.advertisingPartner == null) {
            // Recycled views may still show the marker from an earlier banner, so it is hidden or
            // shown on every bind.
            holder.itemView.findViewById<View>(R.id.advertisementLayout).hide()
        } else {
            holder.itemView.findViewById<View>(R.id.advertisementLayout).show()
            holder.itemView.findViewById<View>(R.id.advertisementLayout).setOnDebouncedClickListener {
                // The null check on this branch is what makes the cast hold.
                onAdPressed(banner.advertisingPartner as AdvertisingPartner)
            }
        }

        //video content
        if (banner.isVideo == true) {
            // The view keeps its own position so the attach callback, which only receives the
            // view, can find its map entries.
            players[position] = binding.videoViewBanner.also {
                it.position = position
            }
            // Loading is deferred until the view is on screen: each attach reloads the clip for
            // the stored position.
            players[position]?.addOnAttachStateChangeListener(object: View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {
                    if (view is ExoPlayerProductCardView) {
                        view.position?.let { reloadVideo(it) }
                    }
                }

                override fun onViewDetachedFromWindow(view: View) {
                }
            })
            // READY tells the owner to stop auto-advancing while the video plays, and ENDED tells
            // it to move to the next page.
            playerListeners[position] = object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    super.onPlaybackStateChanged(playbackState)

                    when (playbackState) {
                        Player.STATE_ENDED -> onVideoBannerEnded()
                        Player.STATE_READY -> onVideoBannerStarted()
                    }

                }
            }
            binding.videoViewBanner.show()
            binding.ivBanner.hide()
        } else {
            // Image pages load the banner image scaled to fit inside the view.
            Glide.with(binding.ivBanner)
                .load(banner.image)
                .fitCenter()
                .into(binding.ivBanner)

            binding.videoViewBanner.hide()
            binding.ivBanner.show()
        }
    }

    private fun reloadVideo(position: Int) {
        // A null isVideo counts as false, so a non-video item returns without touching any player.
        val item = getItem(position).takeIf { it.isVideo ?: false } ?: return
        players[position]?.let { player ->
            playerListeners[position]?.let { listener -> player.removeListener(listener) }
            player.isFitWIthCropping = true
            ((player as ExoPlayerView).loadVideo(item.image, null, true, null, infinityLoop = false, isMute = false))
            playerListeners[position]?.let { listener -> player.addListener(listener) }
        }
    }

    private fun reportToAnalyticsShowing(banner: Banner) {
        // A banner without an action is reported with an empty url.
        with(analyticService) { reportPromotionDisplayed(banner.bannerId, banner.action?.url ?: "", banner.image) }
    }

    private fun reportToAnalyticsClick(banner: Banner) {
        with(analyticService) { reportPromotionClick(banner.bannerId, banner.action?.url ?: "", banner.image) }
    }

}
