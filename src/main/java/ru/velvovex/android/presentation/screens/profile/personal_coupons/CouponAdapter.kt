/*
 * Shows coupons as a list of tappable cards, colouring each card from hex strings in the coupon
 * model and using the coupon's image as the card background when one is given. ListAdapter diffs
 * each submitted list with the callback below, creating rows from the adapter_coupon layout and
 * rebinding every view on each bind. A tap opens a bottom sheet through the optional fragment
 * manager when the coupon has a description; otherwise it passes the coupon's link to the
 * onLaunchLink callback from the owner.
 */
package ru.velvovex.android.presentation.screens.profile.personal_coupons

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.velvovex.android.R
import ru.velvovex.android.databinding.AdapterCouponBinding
import ru.velvovex.android.domain.model.profile.coupons.PersonalCoupon
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.extension.clearImage
import ru.velvovex.android.presentation.common.extension.loadWithLargePlaceholder
import ru.velvovex.android.presentation.common.extension.setBackgroundTintColor
import ru.velvovex.android.presentation.common.extension.setImageTint
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import timber.log.Timber

class CouponAdapter(
    private val childFragmentManager: FragmentManager? = null,
    val onLaunchLink: (String) -> Unit
):ListAdapter<PersonalCoupon, BaseAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<PersonalCoupon>() {
        override fun areItemsTheSame(
            oldItem: PersonalCoupon,
            newItem: PersonalCoupon
        ): Boolean {
            // Rows count as the same item when their coupon field matches, so DiffUtil moves or
            // updates such a row instead of removing and reinserting it.
            return oldItem.coupon == newItem.coupon
        }

        override fun areContentsTheSame(
            oldItem: PersonalCoupon,
            newItem: PersonalCoupon
        ): Boolean {
            // Contents compare the whole item, so a change to any field of a row with the same
            // coupon triggers a rebind.
            return oldItem == newItem

        }
    }
){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_coupon, parent, false)
        return BaseAdapter.ViewHolder(view)
    }

    override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
        val couponModel = getItem(position)
        // Every view property is set on each bind, in both branches, because a recycled row would
        // otherwise keep the colours, image or icon of the coupon bound to it before.
        AdapterCouponBinding.bind(holder.containerView).run {
            root.setBackgroundTintColor(Color.parseColor(couponModel.backgroundFill))
            // The listener captures this position's coupon and is replaced on each bind, so a
            // recycled row acts on the coupon it currently shows.
            root.setOnDebouncedClickListener {
                // A coupon with a description opens its info sheet; otherwise its link is launched
                if (couponModel.description.isNullOrEmpty().not()) {
                    showCouponInfo(couponModel)
                } else if (couponModel.actionURL.isNullOrEmpty().not()) {
                    onLaunchLink(couponModel.actionURL)
                }
            }

            // Without an image the card falls back to the fill colour and clears any image left
            // from an earlier binding; a failed image load is only logged, so the rest of the row
            // still binds.
            if (couponModel.image.isNullOrEmpty().not()) {
                try {
                    backgroundOfCoupon.loadWithLargePlaceholder(couponModel.image)
                } catch (err: Exception){
                    Timber.e(err)
                }
            } else {
                backgroundOfCoupon.setBackgroundColor(Color.parseColor(couponModel.backgroundFill))
                backgroundOfCoupon.clearImage()
            }

            dateLayout.setBackgroundTintColor(Color.parseColor(couponModel.backgroundFill))


            dateEnd.setTextColor(Color.parseColor(couponModel.textColor))
            dateEnd.text = couponModel.couponDuration
            // A true isActive shows the time icon; any other value shows the calendar icon.
            when(couponModel.isActive){
                true -> {
                    dateEndIcon.setImageResource(R.drawable.ic_coupon_time)
                }
                else -> {
                    dateEndIcon.setImageResource(R.drawable.ic_coupon_calendar)
                }
            }

            dateEndIcon.setImageTint(Color.parseColor(couponModel.textColor))

            couponWeight.text = couponModel.title
            couponWeight.setTextColor(Color.parseColor(couponModel.textColor))
            couponDescription.text = couponModel.text
            couponDescription.setTextColor(Color.parseColor(couponModel.textColor))

            // The share button is shown only for GENERAL coupons.
            shareGeneralCoupon.isVisible = couponModel.type == PersonalCoupon.CouponType.GENERAL
        }
    }

    private fun showCouponInfo(coupon: PersonalCoupon) {
        // Without a fragment manager, tapping a coupon that has a description does nothing, and
        // its link is not launched in its place.
        childFragmentManager?.let {
            // Types other than PERSONAL and GENERAL show no sheet.
            when (coupon.type) {
                PersonalCoupon.CouponType.PERSONAL -> PersonalCouponDescriptionInfoBottomSheetFragment(
                    coupon
                ).show(it, "MarkdownInfoBSF")

                PersonalCoupon.CouponType.GENERAL ->
                    GeneralCouponDescriptionInfoBottomSheetFragment(coupon).show(
                        it,
                        "GeneralCouponDescriptionInfoBottomSheetFragment"
                    )

                else -> {}
            }
        }
    }
}
