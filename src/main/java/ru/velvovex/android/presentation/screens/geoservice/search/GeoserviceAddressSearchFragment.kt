/*
 * Shows a bottom-sheet dialog where the user searches for an address and passes the chosen one to
 * its parent fragment. A companion factory stores the starting text and a search type in the
 * arguments, and the presenter is built with that search type. Typed or submitted text goes into a
 * shared flow, is debounced and reaches the presenter. The presenter answers through
 * showAddresses, setInQuery or addressSelected. The view binding is only valid between
 * onCreateView and onDestroyView.
 */
package ru.velvovex.android.presentation.screens.geoservice.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import moxy.ktx.moxyPresenter
import org.kodein.di.android.x.kodein
import org.kodein.di.direct
import org.kodein.di.generic.instance
import ru.velvovex.android.R
import ru.velvovex.android.databinding.FragmentDeliveryAddressSearchBinding
import ru.velvovex.android.domain.model.geoservice.GeoserviceAddress
import ru.velvovex.android.presentation.common.base.MatchParentBottomSheetDialogFragment
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.showKeyboard

@Deprecated("Need to use {GeoserviceUserAddressSearchFragment.kt}")
class GeoserviceAddressSearchFragment :
    MatchParentBottomSheetDialogFragment(),
    GeoserviceAddressSearchView {

    private val address by argument<String>(ARG_ADDRESS)
    private val searchType by argument<GeoserviceAddressSearchView.SearchType>(ARG_SEARCH_TYPE)

    /**
     * With no replay and no buffer, emit suspends until the collector started in initSearchChannel
     * takes the value, so every emit runs in its own launched coroutine.
     */
    private val queryChannel = MutableSharedFlow<String>()
    /**
     * The factory reads searchType from the arguments, so the fragment must be created through
     * deliveryAddressPopup or profileAddressPopup.
     */
    private val presenter: GeoserviceAddressSearchPresenter by moxyPresenter {
        with(kodein.direct) {
            GeoserviceAddressSearchPresenter(
                searchType = searchType,
                getDeliveryAddressUseCase = instance(),
                getProfileAddressesUseCase = instance(),
                errorHandler = instance(),
                factoryProvider = instance(),
            )
        }
    }

    /**
     * Lazy, so the adapter is built on first use. A tapped row goes to the presenter, which
     * decides whether to call addressSelected.
     */
    private val addressesAdapter by lazy {
        SearchGeoserviceAddressAdapter { presenter.onSelectAddress(it) }
    }

    interface Callback {
        fun onAddressSelected(address: GeoserviceAddress)
    }

    override val kodein by kodein()

    private var _binding: FragmentDeliveryAddressSearchBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, for example if the presenter
     * calls setInQuery while no view exists.
     */
    private val binding get() = _binding!!

    override val layoutResId: Int = R.layout.fragment_delivery_address_search

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(androidx.fragment.app.DialogFragment.STYLE_NORMAL, R.style.AdjustResizeBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDeliveryAddressSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: the collector and the query listener are in place before setQuery, so the
        // prefilled address is sent as a first search through onQueryTextChange.
        initSearchChannel()
        initSearchView()
        initRecyclerView()
        binding.edSearchAddress.setQuery(address, false)
    }

    override fun showAddresses(addresses: List<GeoserviceAddress>) {
        addressesAdapter.submitList(addresses)
    }

    override fun setInQuery(query: String) {
        binding.edSearchAddress.setQuery(query, false)
    }

    override fun addressSelected(deliveryAddress: GeoserviceAddress) {
        (parentFragment as? Callback)?.onAddressSelected(deliveryAddress)
        dismiss()
    }

    private fun initSearchChannel() {
        // Typed queries are debounced before being passed to the presenter
        lifecycleScope.launch {
            queryChannel
                .debounce(600)
                .mapLatest(presenter::onSearch)
                .collect()
        }
    }

    private fun initSearchView() {
        binding.edSearchAddress.apply {
            showKeyboard()
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    // Submit and text change feed the same flow. Returning true tells SearchView
                    // the event is handled.
                    query?.let { lifecycleScope.launch { queryChannel.emit(it) } }
                    return true
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    newText?.let { lifecycleScope.launch { queryChannel.emit(it) } }
                    return true
                }
            })
        }
    }

    private fun initRecyclerView() {
        binding.rvAddresses.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = addressesAdapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The fragment can outlive its view, so the binding is cleared to stop it holding the
        // destroyed views.
        _binding = null
    }

    companion object {

        private const val ARG_ADDRESS = "arg_address"
        private const val ARG_SEARCH_TYPE = "arg_search_type"

        /**
         * DeliveryAddress takes no data, while ProfileAddress carries searchLocationId for the
         * presenter's profile search.
         */
        fun deliveryAddressPopup(address: String): GeoserviceAddressSearchFragment =
            GeoserviceAddressSearchFragment().apply {
                arguments = bundleOf(
                    ARG_ADDRESS to address,
                    ARG_SEARCH_TYPE to GeoserviceAddressSearchView.SearchType.DeliveryAddress(),
                )
            }

        fun profileAddressPopup(address: String, searchLocationId: String): GeoserviceAddressSearchFragment =
            GeoserviceAddressSearchFragment().apply {
                arguments = bundleOf(
                    ARG_ADDRESS to address,
                    ARG_SEARCH_TYPE to GeoserviceAddressSearchView.SearchType.ProfileAddress(
                        searchLocationId
                    ),
                )
            }
    }
}
