/*
 * Shows a bottom sheet where the user picks a delivery address, either from the saved profile
 * addresses or through a geoservice search sheet, and can edit the flat before confirming. Both
 * ways of picking end in onAddressSelected, which fills the fields and reveals the confirm button.
 * Confirming sends the address text to the presenter for validation. The presenter drives
 * showProgress and hideProgress, and applyAddress passes the result to the parent fragment. The
 * view binding exists only between onCreateView and onDestroyView.
 */
package ru.velvovex.android.presentation.screens.basket_v2.bottomsheets.select_address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import moxy.ktx.moxyPresenter

import org.kodein.di.direct
import org.kodein.di.generic.instance

import ru.velvovex.android.R
import ru.velvovex.android.databinding.FragmentSelectUserAddressBinding
import ru.velvovex.android.domain.model.basket.DeliveryMethod
import ru.velvovex.android.domain.model.geoservice.ProfileAddress
import ru.velvovex.android.presentation.common.base.WrapContentBottomSheetDialogFragment
import ru.velvovex.android.presentation.common.castom.OffsetDecoration
import ru.velvovex.android.presentation.common.extension.dip
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.screens.geoservice.search.find_user_address.GeoserviceUserAddressSearchFragment
import ru.velvovex.android.presentation.screens.profile.addresses.ProfileAddressesAdapter

class SelectUserAddressBottomSheetFragment(
    val userAddresses: List<ProfileAddress>?,
    val locationId: String,
    val deliveryMethod: DeliveryMethod.Type
) : WrapContentBottomSheetDialogFragment(),
    GeoserviceUserAddressSearchFragment.Callback,
    SelectUserAddressBottomSheetView {

    /**
     * Used when the system recreates the fragment: the addresses, location and delivery method
     * passed by the basket are not kept, so the sheet closes itself in onCreate.
     */
    constructor() : this(null, "", DeliveryMethod.Type.COURIER) {
        isRecreated = true
    }

    /**
     * Implemented by the hosting parent fragment; applyAddress casts parentFragment to this type,
     * so any other host throws ClassCastException.
     */
    interface Callback {
        fun onSetPostAddress(profileAddress: ProfileAddress)
    }

    companion object {
        const val TAG = "SelectUserAddressBottomSheetFragment"
    }

    override val layoutResId = R.layout.fragment_select_user_address

    private var _binding: FragmentSelectUserAddressBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding: FragmentSelectUserAddressBinding get() = _binding!!

    /**
     * Set only by the no-argument constructor.
     */
    private var isRecreated = false

    /**
     * The presenter takes locationId and deliveryMethod from the constructor; a fragment recreated
     * through the default constructor closes itself before it uses them.
     */
    val presenter by moxyPresenter {
        direct.run {
            SelectUserAddressBottomSheetPresenter(
                locationId,
                deliveryMethod,
                instance(),
                instance(),
                instance(),
                instance()
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The state-loss variant does not throw if the state has already been saved.
        if (isRecreated) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSelectUserAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.postAddress.setOnClickListener {
            showSelectAddressBottomSheet()
        }
        binding.confirmAddress.setOnClickListener {
            // Only the address text is validated; the flat field is read later, in applyAddress.
            presenter.toValidateAddress(binding.postAddress.text.toString())
        }
        binding.userAddressDescription.text = getUserAddressDescription()
        initAddressesAdapter()
    }

    /**
     * Called once per view from onViewCreated. Each call adds another offset decoration, so
     * repeated calls would stack the spacing.
     */
    fun initAddressesAdapter() {
        with(binding.addresses) {
            adapter = ProfileAddressesAdapter(
                onClickListener = { onAddressSelected(it) },
                isSwipeable = false,
            )
            addItemDecoration(
                OffsetDecoration.Builder()
                    .top(dip(10))
                    .build()
            )
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            (adapter as ProfileAddressesAdapter).submitList(userAddresses)
        }
    }

    private fun showSelectAddressBottomSheet() {
        // Shown on childFragmentManager, so this sheet is the search sheet's parent. This class
        // implements the search sheet's Callback.
        GeoserviceUserAddressSearchFragment(locationId, null, getString(R.string.select_own_address), getUserAddressDescription())
            .show(childFragmentManager, "GeoserviceUserAddressSearchFragment")
    }

    /**
     * Shared by list item clicks and the search sheet's callback. It switches from the list to the
     * edit fields, and a null value or flat leaves that field's current text unchanged.
     */
    override fun onAddressSelected(address: ProfileAddress) {
        binding.hintPostFlat.show()
        binding.addresses.hide()
        address.value?.let { binding.postAddress.setText(it) }
        address.flat?.let { binding.postFlat.setText(it) }
        binding.confirmAddress.show()
    }

    override fun showProgress() {
        // Disabling confirm stops a second validation from starting while one is running.
        binding.confirmAddress.isEnabled = false
        binding.progressCheckAddress.show()
    }

    override fun hideProgress() {
        binding.confirmAddress.isEnabled = true
        binding.progressCheckAddress.hide()
    }

    override fun applyAddress(profileAddress: ProfileAddress) {
        dismiss()
        // An empty flat field is passed on as flat "1"
        profileAddress.flat = if (binding.postFlat.text.toString().isEmpty()) "1"
        else binding.postFlat.text.toString()
        (parentFragment as Callback).onSetPostAddress(profileAddress)
    }

    private fun getUserAddressDescription(): String {
        // Delivery types other than POST_OFFICE and COURIER get an empty description, both here
        // and in the search sheet's subtitle.
        return when (deliveryMethod) {
            DeliveryMethod.Type.POST_OFFICE -> getString(R.string.select_to_select_delivery_address)
            DeliveryMethod.Type.COURIER -> getString(R.string.address_for_courier_delivery)
            else -> ""
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the binding does not outlive the destroyed view.
        _binding = null
    }
}
