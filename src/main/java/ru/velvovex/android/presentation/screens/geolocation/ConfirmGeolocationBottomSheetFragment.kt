/*
 * Shows a bottom sheet that asks the user to confirm the city from its arguments, pick another
 * one, or toggle automatic city selection. The city goes to a Moxy presenter, which fills in the
 * name. On confirm, the presenter shows loading and updates the location. On success it calls
 * exit, which dismisses the sheet and sends the main-screen location result through the intent
 * mediator. Deny bypasses the presenter and requests the location chooser, while the checkbox
 * writes straight to LocationRepo and redraws its icon from the stored flag.
 */
package ru.velvovex.android.presentation.screens.geolocation

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import moxy.ktx.moxyPresenter
import org.kodein.di.direct
import org.kodein.di.generic.instance
import ru.velvovex.android.R
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.model.City
import ru.velvovex.android.presentation.common.IntentMediator
import ru.velvovex.android.presentation.common.base.WrapContentBottomSheetDialogFragment
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.screens.location.ChooseLocationBottomSheetFragment
import ru.velvovex.android.presentation.screens.location.ChooseLocationRequest
import ru.velvovex.android.presentation.screens.location.ChooseMainScreenLocationResult

class ConfirmGeolocationBottomSheetFragment : WrapContentBottomSheetDialogFragment(), ConfirmLocationView {

    override val layoutResId: Int = R.layout.fragment_confirm_location_bottomsheet

    /**
     * Read from the fragment arguments under "arg_city" and handed to the presenter when Moxy
     * creates it.
     */
    private val city by argument<City>("arg_city")

    private val intentMediator by instance<IntentMediator>()

    private val locationRepo by instance<LocationRepo>()

    /**
     * Created lazily by Moxy; the city is passed explicitly and the other dependencies are
     * resolved from Kodein by type.
     */
    private val presenter by moxyPresenter {
        with(kodein.direct) {
            ConfirmLocationPresenter(
                city = city,
                updateLocationIdUseCase = instance(),
                getBasketUseCase = instance(),
                factoryProvider = instance(),
                errorHandler = instance()
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Drawing the checkbox before wiring listeners makes the icon match the stored flag each
        // time the view is created.
        updateStatusToAutomaticCheckCity()
        initListeners()
    }

    override fun populateCity(city: City) {
        val country = getCountryName(city.country)
        // For country "kz" and name N the text reads "<kz_country string>, N"; if the view is
        // already gone, the safe call skips the update.
        view?.findViewById<AppCompatTextView>(R.id.cityName)?.text = "$country, " + city.name
    }

    /**
     * Only "kz" and "bl" have their own strings; every other code, including unknown ones, falls
     * back to ru_country.
     */
    private fun getCountryName(country: String): String {
        val countryName =
            when (country) {
                "kz" -> getString(R.string.kz_country)
                "bl" -> getString(R.string.bl_country)
                else -> getString(R.string.ru_country)
            }
        return countryName
    }

    override fun showLoading() {
        requireView().findViewById<FrameLayout>(R.id.loadingScreen)?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        requireView().findViewById<FrameLayout>(R.id.loadingScreen)?.visibility = View.GONE
    }

    override fun notifyLocationUpdateFailed() {
        notifications.showCustomError(getString(R.string.description_location_update_failed))
    }

    override fun exit() {
        dismiss()
        intentMediator.sendResult(requireContext(), ChooseMainScreenLocationResult)
    }

    private fun initListeners() {
        // The sheet stays while the city is updated; the presenter's exit dismisses it on success.
        requireView().findViewById<View>(R.id.btnConfirm).setOnDebouncedClickListener {
            presenter.onApplyCity()
        }

        requireView().findViewById<View>(R.id.btnDeny).setOnDebouncedClickListener {
            // Dismisses without changing the location and requests the chooser with its
            // main-screen type alias.
            dismiss()
            intentMediator.sendRequest(
                ChooseLocationRequest(
                    ChooseLocationBottomSheetFragment.Types.FROM_MAIN_SCREEN.alias
                )
            )
        }

        requireView().findViewById<LinearLayoutCompat>(R.id.checkBoxToAutomaticCheckCity).setOnClickListener {
            // Not debounced: each tap flips the persisted flag, so two quick taps cancel out.
            locationRepo.isSelectCityAutomatically = !locationRepo.isSelectCityAutomatically
            updateStatusToAutomaticCheckCity()
        }
    }

    private fun updateStatusToAutomaticCheckCity() {
        if (locationRepo.isSelectCityAutomatically) {
            requireView().findViewById<AppCompatImageView>(R.id.statusToAutomaticCheckCity).setImageResource(R.drawable.ic_checkbox_select)
        } else {
            requireView().findViewById<AppCompatImageView>(R.id.statusToAutomaticCheckCity).setImageResource(R.drawable.ic_checkbox_unselect)
        }
    }
}
