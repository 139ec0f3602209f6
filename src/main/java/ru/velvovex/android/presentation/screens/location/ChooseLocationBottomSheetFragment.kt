/*
 * Shows a full-height bottom sheet for choosing a city and forwards all user input to
 * ChooseLocationPresenter, which answers through the ChooseLocationView callbacks. Text typed in
 * the search field goes through a shared flow, is debounced, and is passed to presenter.onSearch;
 * results come back through showCities. When the view is created, the sheet checks Play Services
 * and the fine-location permission, then gives the presenter either the last known coordinates or
 * a call saying there are none. exit() dismisses the sheet and sends one of three results, picked
 * by the integer argument naming the opening screen; the companion isVisible flag tracks whether a
 * sheet is showing.
 */
package ru.velvovex.android.presentation.screens.location

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomsheet.BottomSheetDialog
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
import ru.velvovex.android.databinding.FragmentLocationBinding
import ru.velvovex.android.domain.model.City
import ru.velvovex.android.presentation.common.IntentMediator
import ru.velvovex.android.presentation.common.base.CloseDelegate
import ru.velvovex.android.presentation.common.base.MatchParentBottomSheetDialogFragment
import ru.velvovex.android.presentation.common.extension.SearchReceiver
import ru.velvovex.android.presentation.common.extension.SearchUpdate
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.hasPermission
import ru.velvovex.android.presentation.common.extension.hideKeyboard
import ru.velvovex.android.presentation.common.extension.sendUpdatesToQueryChannel
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener

class ChooseLocationBottomSheetFragment : MatchParentBottomSheetDialogFragment(), ChooseLocationView {

    /**
     * Moxy creates the presenter lazily; the six arguments are resolved from Kodein by type, in
     * constructor order.
     */
    val presenter by moxyPresenter {
        kodein.direct.run {
            ChooseLocationPresenter(
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance()
            )
        }
    }

    private val closeDelegate: CloseDelegate by instance()

    /**
     * The flow has no replay and no buffer, so an update emitted while nothing collects it is
     * lost.
     */
    private val queryChannel = MutableSharedFlow<SearchUpdate>()

    override val layoutResId: Int = R.layout.fragment_location

    private var _binding: FragmentLocationBinding? = null
    /**
     * Valid only after onViewCreated assigns _binding; reading it earlier throws a
     * NullPointerException.
     */
    private val binding: FragmentLocationBinding
        get() = _binding!!

    /**
     * Holds a Types.alias value and defaults to FROM_PROFILE (1); exit() uses it to pick which
     * result to send.
     */
    private val isOpenFromMainScreen: Int by argument("arg_main_screen", Types.FROM_PROFILE.alias)
    /**
     * When true, the sheet shows the location-changed description and the button that dismisses
     * without saving.
     */
    private val isLocationChangedState: Boolean by argument("arg_is_location_changed_state", false)

    private val intentMediator: IntentMediator by instance()

    companion object {
        // Request code matched in onRequestPermissionsResult to recognise this fragment's own
        // location request.
        private const val PERMISSIONS_REQUEST_LOCATION = 50

        // Lives in the companion, so one flag is shared by every instance and readable from
        // outside; it is set on view creation and cleared on dismiss and in exit().
        var isVisible = false
    }

    override val kodein by kodein()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : BottomSheetDialog(requireContext(), theme) {}
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        Companion.isVisible = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding is built from the child with id root, not from the fragment's view itself.
        _binding = FragmentLocationBinding.bind(view.findViewById(R.id.root))

        when(isLocationChangedState) {
            true -> {
                binding.btnDismissChangeCity.visibility = View.VISIBLE
                binding.description.text = getString(R.string.description_location_changed)
            }
            else -> {
                binding.btnDismissChangeCity.visibility = View.GONE
                binding.description.text = getString(R.string.description_location)
            }
        }

        // Wires the text field to queryChannel, and initSearchChannel starts the collector; each
        // update is tagged SEARCH_ADDRESS so the filter in initSearchChannel passes it.
        binding.edSearchCity.sendUpdatesToQueryChannel(queryChannel, lifecycleScope, searchReceiver = SearchReceiver.SEARCH_ADDRESS)

        initSearchChannel()
        initRecyclerView()

        binding.btnAccept.setOnDebouncedClickListener {
            presenter.onSaveLocationPressed()
        }

        binding.btnDismissChangeCity.setOnDebouncedClickListener {
            dismiss()
        }

        // Starts the location lookup; each branch below ends in exactly one
        // displayWith/WithoutGeolocation call on the presenter.
        checkGooglePlayServices()

        Companion.isVisible = true
    }

    override fun showLoading() {
        view?.findViewById<FrameLayout>(R.id.loadingScreen)?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        view?.findViewById<FrameLayout>(R.id.loadingScreen)?.visibility = View.GONE
    }

    override fun notifyLocationUpdateFailed() {
        notifications.showCustomError(getString(R.string.description_location_update_failed))
    }

    /**
     * The cast relies on initRecyclerView having installed a CitiesAdapter before the presenter
     * delivers cities.
     */
    override fun showCities(cities: List<City>) {
        (binding.rvCities.adapter as CitiesAdapter).submitList(cities)
    }

    override fun showErrorNotSelectedCity() {
        notifications.showCustomError(getString(R.string.error_city_not_selected))
    }

    override fun exit() {
        Companion.isVisible = false

        dismiss()

        // An alias outside 0 to 2 sends no result, although the sheet has already been dismissed.
        when (isOpenFromMainScreen) {
            Types.FROM_MAIN_SCREEN.alias -> {
                intentMediator.sendResult(requireContext(), ChooseMainScreenLocationResult)
            }
            Types.FROM_PROFILE.alias -> {
                intentMediator.sendResult(requireContext(), ChooseProfileLocationResult)
            }
            Types.FROM_PRODUCT_DETAIL.alias -> {
                intentMediator.sendResult(requireContext(), ChooseProductDetailLocationResult)
            }
        }

    }

    @Deprecated("Конструкция устарела")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            PERMISSIONS_REQUEST_LOCATION -> {
                // An empty grantResults array, as when the request is interrupted, counts as a
                // denial and falls back to the no-geolocation path.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getLastLocation()
                } else {
                   presenter.displayWithoutGeolocation()
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Suppression is needed because this is reached only after the permission check in
     * checkGooglePlayServices or a grant in onRequestPermissionsResult.
     */
    @SuppressLint("MissingPermission")
    private fun getLastLocation() {
        LocationServices.getFusedLocationProviderClient(requireContext())
            .lastLocation
            .addOnSuccessListener { location ->
                if (location != null) {
                    // lastLocation can succeed with null when the device has no recent fix, so
                    // null is handled like a failure.
                    presenter.displayWithGeolocation(location.latitude, location.longitude)
                } else {
                    presenter.displayWithoutGeolocation()
                }
            }
            .addOnFailureListener{
                presenter.displayWithoutGeolocation()
            }
    }

    private fun checkGooglePlayServices() {
        val googleAPI = GoogleApiAvailability.getInstance()
        val result = googleAPI.isGooglePlayServicesAvailable(requireContext())
        // Any status other than SUCCESS skips the permission request and goes straight to the
        // no-geolocation path.
        if (result == ConnectionResult.SUCCESS) {
            if (!hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    PERMISSIONS_REQUEST_LOCATION)
            } else {
                getLastLocation()
            }
        } else {
            presenter.displayWithoutGeolocation()
        }
    }

    private fun initSearchChannel() {
        lifecycleScope.launch {
            // debounce(600) passes an update on only after 600 ms with no newer one; for example,
            // typing three letters 200 ms apart sends just the final text. mapLatest cancels work
            // for an older update when a newer one arrives, and the empty collect() only drives
            // the chain. Collection is tied to the fragment's lifecycleScope.
            queryChannel
                .debounce(600)
                .mapLatest { searchUpdate ->
                    if (searchUpdate.searchType == SearchReceiver.SEARCH_ADDRESS) {
                        presenter.onSearch(searchUpdate.query)
                    }
                }.collect()
        }
    }

    private fun initRecyclerView() {
        binding.rvCities.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The keyboard is hidden before the chosen city is forwarded, so it does not cover the
            // sheet while the presenter reacts.
            adapter = CitiesAdapter { city ->
                hideKeyboard()
                presenter.onCityPressed(city)
            }
        }
    }

    /**
     * alias is the integer passed as arg_main_screen and compared in exit().
     */
    enum class Types(val alias: Int) {
        FROM_MAIN_SCREEN(0),
        FROM_PROFILE(1),
        FROM_PRODUCT_DETAIL(2)
    }

}
