/*
 * Renders one pickup point row with the store name, address and logo, plus two optional thumbnail
 * groups with counts: one for items available now and one for warehouse delivery. Init reads XML
 * attributes that set the divider and may hide both groups at first. setData fills in the texts
 * and recomputes the visibility of both groups, which overrides any hiding done in init.
 */
package ru.velvovex.android.presentation.components.pickup_point

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible

import ru.velvovex.android.R
import ru.velvovex.android.databinding.ComponentPickupPointBinding
import ru.velvovex.android.domain.model.order.PickupPoint
import ru.velvovex.android.domain.model.order.Store
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.quantityString
import ru.velvovex.android.presentation.common.extension.string

class PickupPointComponent @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The initializer sets false without running the setter; init then sets the value from XML,
     * defaulting to true, which shows the bottom divider.
     */
    var isUnderlined: Boolean = false
        set(value) {
            field = value
            findViewById<View>(R.id.pickupPointBottomDivider)?.isVisible = value
        }

    init {
        inflate(R.layout.component_pickup_point, true)

        val bind = ComponentPickupPointBinding.bind(this)

        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.PickupPointComponent,
                0,
                0
        )

        // Without attrs, or without this value in them, the flag defaults to true and nothing is
        // hidden.
        if (!typedArray.getBoolean(R.styleable.PickupPointComponent_pickup_point_available, true)) {
            bind.pickupPointInStockGroup.isGone = true
            bind.pickupPointWarehouseGroup.isGone = true
        }

        isUnderlined =
                typedArray.getBoolean(R.styleable.PickupPointComponent_pickup_point_underline, true)

        typedArray.recycle()
    }

    fun setData(pickupPoint: PickupPoint, hideThumbnails: Boolean = false) {
        val bind = ComponentPickupPointBinding.bind(this)
        bind.pickupPointTitle.text = pickupPoint.store.name
        bind.pickupPointAddress.text = pickupPoint.store.address

        when {
            // isHyperStore is nullable, so only an explicit true picks the hyper logo, and it
            // takes priority over a child store type.
            pickupPoint.store.isHyperStore == true -> bind.logoStore.setImageResource(R.drawable.ic_kari_store_hyper)
            pickupPoint.store.type == Store.Type.CHILD_STORE -> bind.logoStore.setImageResource(
                    R.drawable.ic_kari_store_kids
            )
            else -> bind.logoStore.setImageResource(R.drawable.ic_kari_store)
        }

        // Splits the items by fromWarehouse; a key with no items is absent from the map, and
        // orEmpty turns it into an empty list.
        val offersGroup = pickupPoint.items.groupBy { it.fromWarehouse }
        val inStockOffers = offersGroup[true].orEmpty()
        val inWarehouseOffers = offersGroup[false].orEmpty()

        // Shown only when the available count is non-null and non-zero and thumbnails are not
        // hidden; for example, availableCount 3 and totalCount 5 give the text argument 3/5.
        bind.pickupPointInStockGroup.isVisible =
                pickupPoint.availableCount != null && pickupPoint.availableCount != 0 && hideThumbnails.not()
        if (bind.pickupPointInStockGroup.isVisible) {
            // This group shows previews of the items whose fromWarehouse is false; items without a
            // preview are dropped.
            val thumbnails = inWarehouseOffers.mapNotNull { it.preview }
            bind.pickupPointInStockThumbnails.displayPhotos(thumbnails)

            bind.pickupPointInStockTitle.text = string(
                    R.string.product_detail_shipment_available_points,
                    "${pickupPoint.availableCount}/${pickupPoint.totalCount}"
            )
        }

        bind.pickupPointWarehouseGroup.isVisible =
                pickupPoint.fromWarehouseCount != null && pickupPoint.fromWarehouseCount != 0 && hideThumbnails.not()
        if (bind.pickupPointWarehouseGroup.isVisible) {
            // This group shows previews of the items whose fromWarehouse is true.
            val thumbnails = inStockOffers.mapNotNull { it.preview }
            bind.pickupPointWarehouseThumbnails.displayPhotos(thumbnails)

            // The days plural gets 0 when daysForDelivery is null, and the count pair is formatted
            // as fromWarehouseCount/totalCount, for example 2/5.
            bind.pickupPointWarehouseTitle.text = string(
                    R.string.delivery_in_store_day,
                    context.quantityString(
                            R.plurals.days_count_for_delivery,
                            pickupPoint.daysForDelivery ?: 0
                    ),
                    "${pickupPoint.fromWarehouseCount}/${pickupPoint.totalCount}"
            )
        }
    }
}
