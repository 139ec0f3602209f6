/*
 * Fills a store-information card from a KariStore and an optional product: delivery text,
 * low-stock notice, logo, name, address, metro, grouped opening hours and directions. Each method
 * binds the inflated layout afresh, so the view keeps no binding and setData can run again on it.
 * hideProductSpecific and hideCloseButton only hide views. Call them after setData, which can show
 * the delivery and stock rows again.
 */
package ru.velvovex.android.presentation.components.kari_store_info

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import ru.velvovex.android.R
import ru.velvovex.android.databinding.ComponentKariStoreInfoV2Binding
import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.domain.model.Timetable
import ru.velvovex.android.domain.model.order.Store
import ru.velvovex.android.domain.model.store.KariStore
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.loadWithLightPlaceholder
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.common.extension.toDateFormat

class KariStoreInfoComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // Later methods bind to this view itself, so the layout has to be inflated into it here.
        inflate(R.layout.component_kari_store_info_v2, true)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setData(kariStore: KariStore, product: ProductSmall?, onClose: () -> Unit) {
        with(ComponentKariStoreInfoV2Binding.bind(this)) {
            closeButton.setOnDebouncedClickListener { onClose() }

            productImage.loadWithLightPlaceholder(product?.preview)

            // Hidden first so a low-stock row from an earlier store does not stay visible when the
            // new store does not need it.
            remindsOfGoodsLayout.hide()
            when {
                kariStore.deliveryDuration.isNullOrEmpty() -> deliveryDescription.hide()
                // A duration equal to PRODUCT_IN_STOCK gets the delivery-today text. A balance
                // below 5, such as 3, also shows how many are left, while 5 or a null balance
                // leaves that row hidden.
                kariStore.deliveryDuration == PRODUCT_IN_STOCK -> {
                    deliveryDescription.show()
                    deliveryDescription.setText(R.string.schedule_store_delivery_today)
                    kariStore.balance?.let { amount ->
                        if (amount < 5) {
                            remindsOfGoodsLayout.show()
                            remindsOfGoodsBalance.text = context.getString(R.string.reminds_of_goods, amount.toString())
                        }
                    }

                }
                // Elvis binds tighter than >, so this reads (toInt() ?: 0) > 0. For example, "3"
                // shows the pickup date; null has already matched the first branch.
                kariStore.deliveryDuration?.toInt() ?: 0 > 0 -> {
                    deliveryDescription.show()
                    deliveryDescription.text = context.getString(R.string.can_to_picked_up_from, kariStore.deliveryDate.toDateFormat())
                }
            }

            when {
                // The hyper check comes first, so a hyper store of child type still gets the hyper
                // logo.
                kariStore.isHyperStore -> logoStore.setImageResource(R.drawable.ic_kari_store_hyper)
                kariStore.type == Store.Type.CHILD_STORE -> logoStore.setImageResource(R.drawable.ic_kari_store_kids)
                else -> logoStore.setImageResource(R.drawable.ic_kari_store)
            }

            storeName.text = kariStore.formatTitle(context)

            storeAddress.text = kariStore.address

            // Without metro stations the whole metro row is hidden rather than shown empty.
            kariStore.metroStations?.let {
                metroStation.text = it
            } ?: metroStationLayout.hide()

            (kariStore.workTime as? Timetable.DaysOfWeek)?.groupSchedule(context)?.let {
                if (it.isNotEmpty()) {
                    with(workTimeList) {
                        adapter = KariWorkTimeAdapter().also { adapter ->
                            adapter.submitList(it)
                        }
                        show()
                    }
                } else workTimeList.hide()
            }

            howToFindLayout.isVisible = !kariStore.storeLocation.isNullOrEmpty()
            howToFind.text = kariStore.storeLocation
        }

    }

    fun hideProductSpecific() {
        with(ComponentKariStoreInfoV2Binding.bind(this)) {
            productImage.hide()
            remindsOfGoodsLayout.hide()
            deliveryDescription.hide()
        }
    }

    fun hideCloseButton() {
        with(ComponentKariStoreInfoV2Binding.bind(this)) {
            closeButton.hide()
        }
    }

    companion object {
        private const val PRODUCT_IN_STOCK = "0"
    }
}
