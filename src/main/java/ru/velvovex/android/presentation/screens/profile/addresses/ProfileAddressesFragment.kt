/*
 * Shows the user's saved profile addresses in a vertical list and lets them add, edit or delete
 * entries. The fragment is a Moxy view. Its presenter is built from Kodein-injected dependencies
 * and drives the screen through showLoading, hideLoading, showAddresses and the two dialog
 * methods. List taps, delete presses and the add button all report back to that presenter. Adding
 * and editing both open EditAddressBottomSheetFragment as a child sheet, and when the sheet
 * reports through Callback.addressWasAdded, the fragment asks the presenter to reload the list.
 */
package ru.velvovex.android.presentation.screens.profile.addresses

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import moxy.ktx.moxyPresenter
import org.kodein.di.direct
import org.kodein.di.generic.instance
import ru.velvovex.android.R
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.databinding.FragmentProfileAddressesBinding
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.model.geoservice.ProfileAddress
import ru.velvovex.android.domain.model.profile.ProfileInfo
import ru.velvovex.android.domain.usecases.profile.GetProfileInfoUseCase
import ru.velvovex.android.domain.usecases.profile.address.UpdateAddressesUsesCase
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.refreshable.RefreshableFragment
import ru.velvovex.android.presentation.common.castom.OffsetDecoration
import ru.velvovex.android.presentation.common.extension.dip
import ru.velvovex.android.presentation.common.extension.hideKeyboard
import ru.velvovex.android.presentation.screens.profile.UpdatedProfileResultHolder
import ru.velvovex.android.presentation.screens.profile.addresses.edit_address.EditAddressBottomSheetFragment

class ProfileAddressesFragment : RefreshableFragment(), ProfileAddressesView, EditAddressBottomSheetFragment.Callback {

    /**
     * Moxy creates the presenter lazily and ties it to this fragment. Besides the router, every
     * constructor argument is resolved from the Kodein container.
     */
    override val presenter by moxyPresenter {
        with(kodein.direct) {
            ProfileAddressesPresenter(
                router,
                instance<UpdatedProfileResultHolder>(),
                instance<LocationRepo>(),
                instance<UpdateAddressesUsesCase>(),
                instance<GetProfileInfoUseCase>(),
                instance<ErrorHandler>(),
                instance<UseCaseExecutorsFactoryProvider>()
            )
        }
    }

    override val isBottomBarVisible: Boolean = false

    override val layoutResId: Int = R.layout.fragment_profile_addresses

    /**
     * Valid only between onViewCreated and onDestroyView. Reading it outside that window throws,
     * because the backing field is null there.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentProfileAddressesBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the profileAddressesLayout child found inside the fragment's root view, not to
        // the root itself.
        _binding = FragmentProfileAddressesBinding.bind(view.findViewById(R.id.profileAddressesLayout))
        with(binding) {
            profileAddressesAppbar.setNavigationOnClickListener { onBackPressed() }
            profileAddressesRecycler.apply {
                // Item width is the screen width minus the recycler's horizontal margins
                val screenWidth = resources.displayMetrics.widthPixels
                // Margins count only when the layout params are margin params; otherwise each side
                // counts as 0.
                val paddingStart =(layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin?:0
                val paddingEnd = (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin?:0
                val itemWidth = screenWidth - paddingStart
                // For example, a 1080 px screen with 48 px margins on both sides gives 1080 - 48 -
                // 48 = 984 px.
                val itemWidthNoPadding = itemWidth - paddingEnd
                // The same width is passed for both of the adapter's size arguments. Item taps and
                // delete presses go straight to the presenter.
                adapter = ProfileAddressesAdapter(presenter::onAddressTapped, itemWidthNoPadding,  itemWidthNoPadding, true, presenter::onDeletePressed)
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                // Adds 10 dp of space above each item.
                addItemDecoration(
                    OffsetDecoration.Builder()
                        .top(dip(10))
                        .build()
                )
            }
            addAddress.setOnClickListener {
                presenter.addAddress()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the keyboard is also dismissed when returning to this screen.
        view?.hideKeyboard()
    }

    override fun hideLoading() {
        // Looks the indicator up through view rather than binding, so this does nothing once the
        // view is gone instead of throwing.
        view?.findViewById<FrameLayout>(R.id.profileAddressesLoadingIndicator)?.isVisible = false
    }

    override fun showAddresses(addresses: List<ProfileAddress>) {
        with(binding) {
            // Exactly one of the placeholder and the list is visible, so an empty list shows the
            // no-addresses layout.
            layoutNoAddresses.isVisible = addresses.isEmpty()
            profileAddressesRecycler.isVisible = addresses.isNotEmpty()
            (profileAddressesRecycler.adapter as ProfileAddressesAdapter).submitList(addresses)
        }
    }

    override fun showAddAddressDialog(locationId: String, profileInfo: ProfileInfo) {
        // A null initial address opens the sheet for creating a new address.
        EditAddressBottomSheetFragment(
            initProfileAddress = null,
            locationId = locationId, profileInfo = profileInfo
        )
            .show(childFragmentManager, "EditAddressBottomSheetFragment")
    }

    override fun showEdidAddressDialog(address: ProfileAddress, locationId: String, profileInfo: ProfileInfo) {
        // Passing the existing address opens the same sheet prefilled for editing. It uses the
        // same fragment tag as the add dialog.
        EditAddressBottomSheetFragment(
            address, locationId, profileInfo
        )
            .show(childFragmentManager, "EditAddressBottomSheetFragment")
    }

    override fun showLoading() {
        view?.findViewById<FrameLayout>(R.id.profileAddressesLoadingIndicator)?.isVisible = true
    }

    override fun addressWasAdded() {
        // Called by the bottom sheet once it has saved an address, so the presenter fetches the
        // list again.
        presenter.updateAddressList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not kept alive after the view is
        // gone.
        _binding = null
    }
}
