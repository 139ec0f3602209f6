/*
 * Bottom sheet that shows one store holding the last pair of a product: the product image, store
 * logo, name, street, nearest metro station and today's hours. A button hands the store id to a
 * callback supplied by the caller. All data comes from constructor arguments and is written into
 * the view once, in onViewCreated, and the sheet keeps no other state. The no-argument constructor
 * exists for system recreation, and onCreate closes any sheet that arrives without store info.
 */
package ru.velvovex.android.presentation.screens.product.detail.bottomsheets.last_pair.store_info

import android.os.Bundle
import android.view.View

import ru.velvovex.android.App
import ru.velvovex.android.R
import ru.velvovex.android.databinding.FragmentLastPairStoreInfoBinding
import ru.velvovex.android.domain.model.GenericSize
import ru.velvovex.android.domain.model.Product
import ru.velvovex.android.domain.model.Timetable
import ru.velvovex.android.presentation.common.base.WrapContentBottomSheetDialogFragment
import ru.velvovex.android.presentation.common.extension.dateNow
import ru.velvovex.android.presentation.common.extension.getStringRes
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.loadWithLargePlaceholder
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.show

/**
 * Constructor arguments are not restored when the system recreates a fragment, so a sheet recreated
 * without them closes itself before it has a view.
 */
class LastPairStoreInfoBottomSheet(
    private val storeInfo: Product.LastPairStoreInfo?,
    private val size: GenericSize?,
    private val productInfo: Product?,
    private val addToBasketAndMove: (storeId: String) -> Unit
) :
    WrapContentBottomSheetDialogFragment(),
    LastPairStoreInfoView {
    /**
     * The system uses this constructor when it recreates the fragment, leaving every data field
     * null and the callback doing nothing.
     */
    constructor() : this(null, null, null, {})

    // Read only from the view, which a sheet recreated without them never gets.
    private val store get() = storeInfo!!
    private val product get() = productInfo!!

    override val layoutResId = R.layout.fragment_last_pair_store_info

    companion object {
        val TAG = "LastPairStoreInfoBottomSheet"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (storeInfo == null) dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentLastPairStoreInfoBinding.bind(view).apply {
            store.productImage.apply {
                loadWithLargePlaceholder(product.preview)
            }
            store.deliveryDescription.apply {
                // The delivery line always shows the same today text, whatever the store.
                text = R.string.schedule_store_delivery_today.getStringRes()
                show()
            }
            // Inside this block "store" is the binding's included layout, so the store info is reached via the fragment
            setupStoreLogo(this@LastPairStoreInfoBottomSheet.store.param, this)
            store.storeName.text = this@LastPairStoreInfoBottomSheet.store.name
            store.storeAddress.text = this@LastPairStoreInfoBottomSheet.store.param.street
            // Only the first listed station is shown, together with its distance. A null or empty
            // list hides the whole metro row.
            if(!this@LastPairStoreInfoBottomSheet.store.param.metroStations.isNullOrEmpty()) {
                store.metroStationLayout.show()
                store.metroStation.text =
                    App.instance.getString(R.string.metro_station_with_distance, this@LastPairStoreInfoBottomSheet.store.param.metroStations.first().station, this@LastPairStoreInfoBottomSheet.store.param.metroStations.first().distance)
            } else {
                store.metroStationLayout.hide()
            }
            // The full week list and the directions block are always hidden in this sheet.
            store.workTimeList.hide()
            // Entries are matched by weekDay against the numeric day of week of dateNow. If
            // several entries match, the last one wins. If none matches, the row for today is
            // hidden.
            this@LastPairStoreInfoBottomSheet.store.param.timetable.findLast { it.weekDay == dateNow.dayOfWeek.value }?.let { timeTable ->
                getTimeText(timeTable)?.let { time ->
                    store.timeTableTodayData.text = time
                    store.timeTableLayoutForToday.show()
                }
            } ?: run {
                store.timeTableLayoutForToday.hide()
            }
            store.howToFindLayout.hide()
            // This click passes only the store id, and the sheet does not dismiss itself here.
            makeOrder.setOnDebouncedClickListener {
                addToBasketAndMove(this@LastPairStoreInfoBottomSheet.store.storeId)
            }
            store.closeButton.setOnDebouncedClickListener {
                dismiss()
            }
        }
    }

    /**
     * Fills the working-hours string with the entry's open and close times exactly as stored, with
     * no reformatting.
     */
    private fun getTimeText(timeItem: Timetable.Item): String? = with(timeItem) {
        return R.string.schedule_store_working_hours.getStringRes(
            openTime,
            closeTime
        )
    }

    /**
     * The checks run in order, so a store flagged both hyper and children's assortment gets the
     * hyper logo. A store with neither flag gets the default logo.
     */
    private fun setupStoreLogo(param: Product.ParamsLastPairStoreInfo, bind: FragmentLastPairStoreInfoBinding) {
        bind.store.logoStore.apply {
            when {
                param.isHyperStore -> setImageResource(R.drawable.ic_kari_store_hyper)
                param.isChildrenAssortiment -> setImageResource(R.drawable.ic_kari_store_kids)
                else -> setImageResource(R.drawable.ic_kari_store)
            }
        }
    }
}
