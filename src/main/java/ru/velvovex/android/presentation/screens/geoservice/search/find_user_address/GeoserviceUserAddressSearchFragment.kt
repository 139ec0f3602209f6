/*
 * Shows a full-height bottom sheet where the user types an address, searches it through a
 * presenter, lists the results and hands the picked one back. Keystrokes and submits go into a
 * shared flow, and a single coroutine debounces that flow before calling the presenter. The
 * presenter answers through showAddresses, updateSearchLine and selectedAddress. onViewCreated
 * sets up the list first, then the flow collector, then the search view, so typed text and results
 * both have somewhere to go. A chosen address goes to the parent fragment if it implements
 * Callback, and the sheet then closes.
 */
package ru.velvovex.android.presentation.screens.geoservice.search.find_user_address

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import moxy.ktx.moxyPresenter
import org.kodein.di.direct
import org.kodein.di.generic.instance
import ru.velvovex.android.R
import ru.velvovex.android.domain.model.geoservice.ProfileAddress
import ru.velvovex.android.presentation.common.base.MatchParentBottomSheetDialogFragment
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.common.extension.showKeyboard
import ru.velvovex.android.presentation.screens.geoservice.search.SearchGeoserviceAddressAdapter

/**
 * The location and texts live in the constructor, so a sheet recreated by the system has none; it
 * then closes itself before it has a view, and its presenter never searches.
 */
class GeoserviceUserAddressSearchFragment(
    private val locationId: String?,
    private val initAddress: String?,
    val title: String? = null,
    val description: String? = null
) : MatchParentBottomSheetDialogFragment(), GeoserviceUserAddressSearchView {
    constructor() : this(null, null)

    override val layoutResId = R.layout.fragment_user_address_search

    /**
     * With no replay and no buffer, a value emitted while nothing is collecting is dropped, which
     * is why the collector is started before the query listener is attached.
     */
    private val queryChannel = MutableSharedFlow<String>()

    private val presenter by moxyPresenter {
        GeoserviceUserAddressSearchPresenter(
            locationId = locationId.orEmpty(),
            kodein.direct.instance(),
            kodein.direct.instance(),
            kodein.direct.instance()
        )
    }

    private val addressesAdapter by lazy {
        SearchGeoserviceAddressAdapter {
            // Clicked items are cast to ProfileAddress, so the adapter must only receive the lists
            // passed in through showAddresses.
            presenter.onSelectAddress(it as ProfileAddress)
        }
    }

    interface Callback {
        fun onAddressSelected(address: ProfileAddress)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, which for a dialog fragment happens
        // after onCreate.
        setStyle(STYLE_NORMAL, R.style.AdjustResizeBottomSheetDialogTheme)
        if (locationId == null) dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        title?.let {
            view.findViewById<AppCompatTextView>(R.id.titleAddress).text = it
            view.findViewById<View>(R.id.titleAddress).show()
        }

        description?.let {
            view.findViewById<AppCompatTextView>(R.id.descriptionAddress).text = it
            view.findViewById<View>(R.id.descriptionAddress).show()
        }

        initRecyclerView()
        initSearchChannel()
        initSearchView()
    }

    override fun showAddresses(addresses: List<ProfileAddress>) {
        addressesAdapter.submitList(addresses)
    }

    override fun updateSearchLine(query: String) {
        with(requireView().findViewById<SearchView>(R.id.edSearchAddress)) {
            setQuery(query, false)
        }
    }

    override fun selectedAddress(address: ProfileAddress) {
        (parentFragment as? Callback)?.onAddressSelected(address)
        dismiss()
    }

    private fun initSearchChannel() {
        // Search only after the input has been idle for 600 ms, dropping outdated queries
        lifecycleScope.launch {
            queryChannel.debounce(600)
                .mapLatest { presenter.onSearch(it) }.collect()
        }
    }

    private fun initSearchView() {
        with(requireView().findViewById<SearchView>(R.id.edSearchAddress)) {
            showKeyboard()
            setOnQueryTextListener(
                object : SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(query: String?): Boolean {
                        query?.let {
                            // Listener callbacks cannot suspend, so each emit gets its own
                            // coroutine; returning true marks the event as handled.
                            lifecycleScope.launch {
                                queryChannel.emit(it)
                            }
                        }
                        return true
                    }

                    override fun onQueryTextChange(newText: String?): Boolean {
                        newText?.let {
                            lifecycleScope.launch {
                                queryChannel.emit(it)
                            }
                        }
                        return true
                    }
                }
            )

            if (initAddress != null) {
                setQuery(initAddress, true)
                // Searches the starting text at once, without waiting out the 600 ms debounce.
                presenter.onSearch(initAddress)
            }
        }
    }

    private fun initRecyclerView() {
        with(requireView().findViewById<RecyclerView>(R.id.rvAddresses)) {
            // A LinearLayoutManager built this way lays items out in a vertical list.
            layoutManager = LinearLayoutManager(requireContext())
            adapter = addressesAdapter
        }
    }

    companion object {
        const val TAG = "GeoserviceUserAddressSearchFragment"
    }
}
