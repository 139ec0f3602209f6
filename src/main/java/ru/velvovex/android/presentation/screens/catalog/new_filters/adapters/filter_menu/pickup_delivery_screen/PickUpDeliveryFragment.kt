/*
 * Shows the pickup-delivery filter screen and forwards user actions to a Moxy presenter, which
 * pushes store lists, status texts and the chosen day back through the view methods below. The
 * presenter gets six dependencies, each resolved from Kodein. The field
 * lastSelectedDeliveryDayType mirrors the day choice, so both the click handlers and
 * setDeliveryType consult it before calling the presenter. onViewCreated must run first, since
 * every view method reads the bind binding and the adapter it sets up.
 */
package ru.velvovex.android.presentation.screens.catalog.new_filters.adapters.filter_menu.pickup_delivery_screen

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatRadioButton
import moxy.ktx.moxyPresenter
import org.kodein.di.direct
import org.kodein.di.generic.instance
import ru.velvovex.android.R
import ru.velvovex.android.Screens
import ru.velvovex.android.databinding.FragmentPickupDeliveryBinding
import ru.velvovex.android.presentation.common.base.BaseFragment
import ru.velvovex.android.presentation.common.extension.addStandardDivider
import ru.velvovex.android.presentation.common.extension.addVerticalLayoutManager
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.show

class PickUpDeliveryFragment : BaseFragment(), PickUpDeliveryView {

    private val presenter by moxyPresenter {
        kodein.direct.dkodein.run {
            PickUpDeliveryPresenter(
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance()
            )
        }
    }

    override val layoutResId = R.layout.fragment_pickup_delivery

    private lateinit var bind: FragmentPickupDeliveryBinding
    /**
     * Starts as Today, so a first tap on pickUpToday sends nothing to the presenter, and a tap on
     * pickUpTomorrow sends Tomorrow once.
     */
    private var lastSelectedDeliveryDayType = PickUpDeliveryPresenter.DeliveryDaysType.Today

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind = FragmentPickupDeliveryBinding.bind(view)
        with(bind) {
            appbar.setNavigationOnClickListener {
                presenter.onBackPressed()
            }

            // The filter menu's clear-all action is wired to clear the selected store in the
            // presenter.
            appbar.initFilterMenu(clearAll = presenter::clearSelectedStore)
            view.findViewById<View>(R.id.pickUpToday).setOnDebouncedClickListener {
                // Repeated taps on the day already chosen are ignored, so the presenter only hears
                // of real changes.
                if (lastSelectedDeliveryDayType != PickUpDeliveryPresenter.DeliveryDaysType.Today) {
                    presenter.setDeliveryDaysType(PickUpDeliveryPresenter.DeliveryDaysType.Today)
                    lastSelectedDeliveryDayType = PickUpDeliveryPresenter.DeliveryDaysType.Today
                }
            }
            view.findViewById<View>(R.id.pickUpTomorrow).setOnDebouncedClickListener {
                if (lastSelectedDeliveryDayType != PickUpDeliveryPresenter.DeliveryDaysType.Tomorrow) {
                    presenter.setDeliveryDaysType(PickUpDeliveryPresenter.DeliveryDaysType.Tomorrow)
                    lastSelectedDeliveryDayType = PickUpDeliveryPresenter.DeliveryDaysType.Tomorrow
                }
            }

            toSelectStore.setOnDebouncedClickListener {
                router.navigateTo(Screens.PickUpDeliveryMapScreen)
            }

            storesList.addVerticalLayoutManager()
            // Each change made through the adapter makes the presenter recompute the status text.
            storesList.adapter = PickupDeliveryStoreAdapter({ presenter.updateStatusText() }, null)
            storesList.addStandardDivider()

            findInStores.setOnClickListener {
                presenter.fixStoresForSearch()
            }
        }
    }

    /**
     * The cast holds only after onViewCreated has installed a PickupDeliveryStoreAdapter.
     */
    override fun showStores(stores: List<PickUpDeliveryPresenter.KariStoreSelect>) {
        (bind.storesList.adapter as PickupDeliveryStoreAdapter).submitList(stores)
    }

    override fun updateTextSelectedStores(statusText: String) {
        bind.selectStoresStatus.show()
        bind.selectStoresStatus.text = statusText
    }

    override fun updateTextFindStores(text: String) {
        bind.findInStores.text = text
    }

    /**
     * Redraws every row in place without a new list. This is needed when items change state while
     * the list itself stays the same.
     */
    override fun updateStores() {
        if (bind.storesList.adapter != null) {
            (bind.storesList.adapter as PickupDeliveryStoreAdapter).notifyDataSetChanged()
        }
    }

    /**
     * Handles a day choice that comes from the presenter. The field is updated before callOnClick,
     * so the click handler's guard sees no change and does not call the presenter. The presenter
     * is then called exactly once, directly. A value that is neither Today nor Tomorrow changes
     * nothing.
     */
    override fun setDeliveryType(select: PickUpDeliveryPresenter.DeliveryDaysType) {
        if (select == PickUpDeliveryPresenter.DeliveryDaysType.Today) {
            lastSelectedDeliveryDayType = PickUpDeliveryPresenter.DeliveryDaysType.Today
            view?.findViewById<AppCompatRadioButton>(R.id.pickUpToday)?.isChecked = true
            view?.findViewById<AppCompatRadioButton>(R.id.pickUpToday)?.callOnClick()
            presenter.setDeliveryDaysType(PickUpDeliveryPresenter.DeliveryDaysType.Today)
        } else if (select == PickUpDeliveryPresenter.DeliveryDaysType.Tomorrow) {
            lastSelectedDeliveryDayType = PickUpDeliveryPresenter.DeliveryDaysType.Tomorrow
            view?.findViewById<AppCompatRadioButton>(R.id.pickUpTomorrow)?.isChecked = true
            view?.findViewById<AppCompatRadioButton>(R.id.pickUpTomorrow)?.callOnClick()
            presenter.setDeliveryDaysType(PickUpDeliveryPresenter.DeliveryDaysType.Tomorrow)
        }
    }

    /**
     * Refreshes the rows and the status text each time the fragment resumes, including after
     * coming back from the map screen opened by toSelectStore.
     */
    override fun onResume() {
        super.onResume()
        updateStores()
        presenter.updateStatusText()
    }
}
