/*
 * Hosts the parcel-office filter sheet, where the presenter pushes filter groups into showFilters
 * and ParcelOfficeMapFilterAdapter lets the user toggle them. Reset is delegated to the
 * presenter's clearFilters. Apply closes the sheet and hands the stored filter list to
 * onFindParcelOffices. Load failures and server or connection errors close the sheet; other banner
 * states go to the network banner.
 */
package ru.velvovex.android.presentation.screens.basket_v2.maps.parcel.parcel_filter

import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import moxy.ktx.moxyPresenter
import org.kodein.di.direct
import org.kodein.di.generic.instance
import ru.velvovex.android.R
import ru.velvovex.android.domain.model.filter.FilterMenuItem
import ru.velvovex.android.presentation.common.base.WrapContentBottomSheetDialogFragment
import ru.velvovex.android.presentation.common.base.refreshable.BannerState
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.components.network.NetworkStateBanner

/**
 * The filters and the callback live in the constructor, so a fragment recreated by the system has
 * none; it then closes itself instead of applying filters that nothing would receive.
 */
class ParcelOfficeMapFilterBottomSheet(
    filters: List<FilterMenuItem>?,
    val onFindParcelOffices: ((List<FilterMenuItem>) -> Unit)?
) : WrapContentBottomSheetDialogFragment(), ParcelOfficeMapFilterView {
    /**
     * The fragment framework recreates fragments through a no-argument constructor; onCreate then
     * closes the sheet because the callback is null.
     */
    constructor() : this(null, null)

    companion object {
        val TAG = "ParcelOfficeMapFilterBottomSheet"
    }

    override val layoutResId = R.layout.fragment_parcel_offices_filter

    /**
     * Holds the last list passed to showFilters; the adapter's toggles mutate these items, and
     * Apply sends them on.
     */
    private var actualFilters = listOf<FilterMenuItem>()


    /**
     * The presenter gets the constructor filters, which are null after recreation, plus five
     * injected dependencies.
     */
    private val presenter by moxyPresenter {
        kodein.direct.run {
            ParcelOfficeMapFilterPresenter(
                filters,
                instance(),
                instance(),
                instance(),
                instance(),
                instance()
            )
        }
    }

    override fun showFilters(filters: List<FilterMenuItem>) {

        // The parameter type is non-null, so this always runs, even when the view is gone and the
        // method returns below.
        filters?.let { actualFilters = it }

        val recyclerFiltersView =
            view?.findViewById<RecyclerView>(R.id.parcelOfficesMapFilters) ?: run {
                return
            }

        // The click listeners and the adapter are set up again on every showFilters call,
        // replacing the previous ones.
        view?.findViewById<AppCompatTextView>(R.id.resetFilters)?.setOnDebouncedClickListener {
            presenter.clearFilters()
        }

        with(recyclerFiltersView) {
            layoutManager = createLinearLayoutManager()
            adapter = ParcelOfficeMapFilterAdapter()
            filters?.let { (adapter as ParcelOfficeMapFilterAdapter).submitList(it) }
        }

        maximizeBottomSheet()

        // The sheet is dismissed first, then the callback receives actualFilters with whatever the
        // user toggled.
        view?.findViewById<MaterialButton>(R.id.btnApply)?.setOnClickListener {
            dismiss()
            onFindParcelOffices?.invoke(actualFilters)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // dismissAllowingStateLoss avoids the IllegalStateException that dismiss throws once state
        // has been saved.
        if (onFindParcelOffices == null) dismissAllowingStateLoss()
    }

    fun createLinearLayoutManager(): LinearLayoutManager {
        return LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    override fun errOfLoadFilters() {
        dismiss()
    }


    override fun reportUpdateConditionNotDefined() {}

    override fun setBannerState(state: BannerState) {
        when (state) {
            // Both error states pass timer600MSec a block that shows a generic error and closes
            // the sheet; other states reach the banner only if the view exists.
            BannerState.SERVER_ERROR, BannerState.NO_CONNECTION -> timer600MSec {
                notifications.showCustomError(getString(R.string.error_something_bad_happened))
                errOfLoadFilters()
            }
            else -> {
                findBanner()?.state = state
            }
        }
    }

    private fun findBanner(): NetworkStateBanner? = view?.findViewById(R.id.networkStateBanner)

}
