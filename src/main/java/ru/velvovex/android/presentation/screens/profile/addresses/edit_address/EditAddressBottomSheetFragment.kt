/*
 * A bottom sheet for adding or editing one profile address. Tapping the address field opens a
 * child geoservice search sheet, and the address picked there is kept in currentAddress. The apply
 * button writes the typed flat into that address, or into the initial one if none was picked, and
 * passes it to the Moxy presenter. When the presenter reports success, the sheet dismisses itself
 * and notifies a parent fragment that implements Callback.
 */
package ru.velvovex.android.presentation.screens.profile.addresses.edit_address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import moxy.ktx.moxyPresenter

import org.kodein.di.direct
import org.kodein.di.generic.instance

import ru.velvovex.android.R
import ru.velvovex.android.databinding.FragmentEditAddressBinding
import ru.velvovex.android.domain.model.geoservice.ProfileAddress
import ru.velvovex.android.domain.model.profile.ProfileInfo
import ru.velvovex.android.presentation.common.base.WrapContentBottomSheetDialogFragment
import ru.velvovex.android.presentation.screens.geoservice.search.find_user_address.GeoserviceUserAddressSearchFragment

/**
 * The optional initial address picks the mode: null adds a new address, non-null edits it and
 * switches the dialog title. The profile and location live in the constructor, so a sheet
 * recreated by the system has neither; it then closes itself before it has a view.
 */
class EditAddressBottomSheetFragment(
    private val initProfileAddress: ProfileAddress?,
    val locationId: String?,
    val profileInfo: ProfileInfo?
) :
    WrapContentBottomSheetDialogFragment(), GeoserviceUserAddressSearchFragment.Callback,
    EditAddressBottomSheetView {
    /**
     * The framework uses this no-argument constructor to rebuild the fragment, so all three values
     * are null and onCreate closes the sheet.
     */
    constructor() : this(null, null, null)

    companion object {
        const val TAG = "EditAddressBottomSheetFragment"
    }

    /**
     * Non-null only between onCreateView and onDestroyView; the binding accessor throws outside
     * that window.
     */
    private var _binding: FragmentEditAddressBinding? = null
    /**
     * Stays null until the search sheet returns a choice; once set, it takes precedence over the
     * initial address when applying.
     */
    private var currentAddress: ProfileAddress? = null

    /**
     * Moxy creates the presenter lazily; the three instance() calls resolve the use case, error
     * handler and executor factory provider from Kodein by parameter type.
     */
    val presenter: EditAddressBottomSheetPresenter by moxyPresenter {
        with(kodein.direct) {
            // A sheet recreated without its profile gets a blank one; it closes before it can save.
            EditAddressBottomSheetPresenter(
                profileInfo ?: ProfileInfo("", null, null, null, null, null, "", false, false, false,
                    false, false, false, null, null, null, null, null, null, null),
                initProfileAddress, instance(),
                instance(), instance()
            )
        }
    }


    override val layoutResId: Int = R.layout.fragment_edit_address


    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // dismissAllowingStateLoss does not throw if state has already been saved, which plain
        // dismiss would.
        if (profileInfo == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEditAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.etAddress.setText(initProfileAddress?.value ?: "")
        // The search result comes back through onAddressSelected.
        binding.etAddress.setOnClickListener {
            findStreet()
        }

        binding.etFlat.setText(initProfileAddress?.flat ?: "")
        binding.applyChanges.setOnClickListener {
            // The flat is written into the chosen object itself before it reaches the presenter;
            // in add mode with no search result, the click does nothing.
            if (currentAddress != null) {
                currentAddress!!.flat = binding.etFlat.text.toString()
                presenter.updateAddress(currentAddress!!)
            } else {
                if (initProfileAddress != null) {
                    initProfileAddress.flat = binding.etFlat.text.toString()
                    presenter.updateAddress(initProfileAddress)
                }
            }
        }

        if(initProfileAddress != null) {
            // Only edit mode changes the title; add mode keeps the layout's title.
            binding.titleAddressDialog.text = this.getString(R.string.to_change_address)
        }

    }

    private fun findStreet() {
        // Shown on the child manager, so this sheet is the search sheet's parent fragment.
        GeoserviceUserAddressSearchFragment(locationId, initProfileAddress?.value).show(
            childFragmentManager,
            "GeoserviceUserAddressSearchFragment"
        )
    }

    override fun onAddressSelected(address: ProfileAddress) {
        currentAddress = address
        // The field shows fullAddress here, but the initial fill uses value.
        binding.etAddress.setText(address.fullAddress ?: "")
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    /**
     * as? yields null for a parent without Callback, and then only the dismissal happens.
     */
    override fun addressesWasUpdated() {
        dismiss()
        (parentFragment as? Callback)?.addressWasAdded()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    interface Callback {
        fun addressWasAdded()
    }
}
