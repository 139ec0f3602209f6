/*
 * Renders promotion Page items in a RecyclerView list. The ListAdapter matches submitted pages by
 * contentId and compares their contents by full equality. onBindViewHolder fills each row with a
 * date range, a title, an optional time-left label and an optional logo. Row clicks are debounced
 * and passed to the constructor callback. The time-left text comes from dateToEndOfPromoText,
 * which measures the end date against the current clock on every bind, so the label reflects the
 * moment the row was last bound.
 */
package ru.velvovex.android.presentation.screens.promotion

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

import java.util.Date

import ru.velvovex.android.App
import ru.velvovex.android.R
import ru.velvovex.android.databinding.ItemPromotionBinding
import ru.velvovex.android.domain.model.Page
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.extension.asOldDate
import ru.velvovex.android.presentation.common.extension.getString
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.common.extension.toDateFormat
import ru.velvovex.android.presentation.common.extension.toDateTime

class PromotionsAdapter(
    private val onClickListener: (Page) -> Unit,
) : ListAdapter<Page, BaseAdapter.ViewHolder>(object : DiffUtil.ItemCallback<Page>() {
    /**
     * Rows are matched by contentId, so a page whose other fields change is updated in place
     * instead of being removed and reinserted.
     */
    override fun areItemsTheSame(oldItem: Page, newItem: Page): Boolean =
        oldItem.contentId == newItem.contentId

    override fun areContentsTheSame(oldItem: Page, newItem: Page): Boolean = oldItem == newItem
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
        val binding = parent.inflate(R.layout.item_promotion, false)
        return BaseAdapter.ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
        // The holder keeps only the inflated view, so the typed binding is recreated from it on
        // each bind.
        val binding = ItemPromotionBinding.bind(holder.containerView)
        val promotion = getItem(position)
        // The listener is replaced on every bind, so a recycled row always reports the page it
        // currently shows.
        binding.root.setOnDebouncedClickListener {
            onClickListener(promotion)
        }

        // Both dates are formatted with a day, full month name and year pattern, then inserted
        // into the from_time_to_time template.
        val stringFromTimeToTime = holder.containerView.getString(
            R.string.from_time_to_time,
            promotion.dateFrom.toDateFormat("d MMMM yyyy"),
            promotion.dateTo.toDateFormat("d MMMM yyyy")
        )
        binding.promotionFromToDate.text = stringFromTimeToTime
        binding.promotionTitle.text = promotion.title
        // The label is shown only when text comes back; otherwise it is hidden, so a recycled row
        // does not keep an old countdown.
        dateToEndOfPromoText(promotion)?.let {
            binding.daysForEnd.show()
            binding.daysForEnd.text = it
        } ?: run {
            binding.daysForEnd.hide()
        }

        // Rows without an image hide the whole logo block, so no stale logo remains from a
        // recycled row.
        if (promotion.mobileImage.isNullOrEmpty()) {
            binding.logoLayout.hide()
        } else {
            binding.logoLayout.show()
            Glide.with(binding.promotionLogo)
                .asDrawable()
                .load(promotion.mobileImage)
                .into(object : CustomViewTarget<View, Drawable>(binding.promotionLogo) {
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        binding.promotionLogo.setBackgroundColor(Color.WHITE)
                    }

                    override fun onResourceCleared(placeholder: Drawable?) {
                        binding.promotionLogo.setImageDrawable(placeholder)
                        binding.promotionLogo.setBackgroundColor(Color.WHITE)
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        binding.promotionLogo.setImageDrawable(resource)
                    }
                })
        }
    }

    // "Time left" label in days or hours; null when the end date is unknown or already passed.
    private fun dateToEndOfPromoText(promotion: Page): String? {
        // The trailing Z is removed because the parse pattern has no zone field. The result is
        // epoch milliseconds, or null when parsing fails.
        val dateTo =
            promotion.dateTo.replace("Z", "")
                .toDateTime("yyyy-MM-dd'T'HH:mm:ss.SSS")?.asOldDate()?.time
        val compareDue =
            dateTo?.minus(Date().time)
        compareDue?.let {
            // An end that has already passed yields no label. A null end date skips this check,
            // and the method still returns null.
            if (it < 0) return null
        }
        // These are the millisecond lengths of a day and an hour, and both fit in Int.
        val dayTime = 24 * 60 * 60 * 1000
        val hourTime = 60 * 60 * 1000
        var lasStr: String? = null

        compareDue?.let {
            // More than a day left shows whole days, rounded down. For example, 3.5 days is
            // 302,400,000 ms, and dividing by 86,400,000 gives 3.
            if (it > dayTime) {
                val cDue = it / dayTime
                lasStr = getString(
                    R.string.time_left,
                    App.instance.resources.getQuantityString(
                        R.plurals.days_count_for_delivery,
                        cDue.coerceAtLeast(1)
                            .toInt(),
                        cDue.coerceAtLeast(1)
                            .toInt()
                    )
                )
            }
            // Less than a day left shows whole hours, rounded down but at least 1. For example, 20
            // minutes gives 0, which is raised to 1, and 90 minutes gives 1.
            if (it < dayTime) {
                val cDue = it / hourTime
                lasStr = getString(
                    R.string.time_left,
                    App.instance.resources.getQuantityString(
                        R.plurals.hours_left,
                        cDue.coerceAtLeast(1)
                            .toInt(),
                        cDue.coerceAtLeast(1)
                            .toInt()
                    )
                )
            }
        }
        return lasStr
    }

    // Strings are resolved through the application instance, so this works without a view's
    // context.
    private fun getString(resId: Int, vararg arg: Any): String =
        App.instance.getString(resId, *arg)
}
