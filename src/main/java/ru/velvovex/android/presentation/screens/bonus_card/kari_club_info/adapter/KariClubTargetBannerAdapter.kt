/*
 * Shows a list of banner items in a RecyclerView, loading each banner image with Glide and falling
 * back to a placeholder on error. The adapter passes its two callbacks to every view holder it
 * creates. On each bind the holder sets up the image, shows or hides the advertisement area, and
 * sends banner taps to onLaunchUrl and advertisement taps to onAdPressed.
 */
package ru.velvovex.android.presentation.screens.bonus_card.kari_club_info.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ru.velvovex.android.R
import ru.velvovex.android.data.retrofit.response.kari_club_info.KariClubInfoBannersResponse
import ru.velvovex.android.databinding.ItemKariClubBannersBinding
import ru.velvovex.android.domain.model.AdvertisingPartner
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.base.adapter.BaseViewHolder
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.show

class KariClubTargetBannerAdapter(
    private val onLaunchUrl: (String) -> Unit,
    private val onAdPressed: (AdvertisingPartner) -> Unit
) : BaseAdapter<KariClubInfoBannersResponse, RecyclerView.ViewHolder>() {
    /**
     * The count comes straight from the items held by BaseAdapter, with no extra header or footer
     * rows.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return KariClubInfoViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_kari_club_banners, parent, false
            ), onLaunchUrl, onAdPressed
        )
    }

    /**
     * The cast holds because onCreateViewHolder returns a KariClubInfoViewHolder for every
     * viewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as KariClubInfoViewHolder).bind(items[position])
    }

    class KariClubInfoViewHolder(
        override val containerView: View,
        private val onLaunchUrl: (String) -> Unit,
        private val onAdPressed: (AdvertisingPartner) -> Unit
    ) : BaseViewHolder<KariClubInfoBannersResponse>(containerView) {

        override fun bind(item: KariClubInfoBannersResponse) {
            // Binds to the already inflated row view on every bind call instead of caching the
            // binding.
            val binding = ItemKariClubBannersBinding.bind(containerView)

            Glide.with(binding.ivKariClubBanners)
                .load(item.image)
                .error(R.drawable.placeholder_category_circle)
                .into(binding.ivKariClubBanners)

            // The binding types advertisementLayout as nullable, so it is absent in at least one
            // layout variant, and every call on it is a safe call.
            if (item.advertisingPartner != null) {
                binding.advertisementLayout?.show()
                binding.advertisementLayout?.setOnDebouncedClickListener { onAdPressed(item.advertisingPartner!!) }
            } else {
                // Hiding is needed because recycled rows may still show the layout and listener
                // from an earlier item.
                binding.advertisementLayout?.hide()
            }

            binding.ivKariClubBanners.setOnDebouncedClickListener {
                // A null URL turns into an empty string, so onLaunchUrl runs on every tap and has
                // to cope with "".
                onLaunchUrl(item.action.url.orEmpty())
            }
        }
    }
}
