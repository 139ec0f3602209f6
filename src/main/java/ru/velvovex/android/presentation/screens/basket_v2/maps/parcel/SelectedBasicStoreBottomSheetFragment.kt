/*
 * Shows a bottom sheet for one selected parcel office, along with product previews whose
 * parcelOfficeType contains that office's providerKey. create packs the office and the button flag
 * into arguments, and delegates read them back. The previews come from an injected in-memory
 * holder. Confirmation is reported through the parent fragment's onActivityResult, and the sheet
 * is not dismissed.
 */
package ru.velvovex.android.presentation.screens.basket_v2.maps.parcel

import android.os.Bundle
import android.view.View
import org.kodein.di.generic.instance

import ru.velvovex.android.R
import ru.velvovex.android.data.retrofit.response.PvzOffice
import ru.velvovex.android.data.storage.InMemoryParcelOfficeHolder
import ru.velvovex.android.presentation.common.base.BaseBottomSheetDialogFragment
import ru.velvovex.android.presentation.common.extension.argument
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.components.parcel_office_info.ParcelOfficeInfoV2Component

class SelectedBasicStoreBottomSheetFragment : BaseBottomSheetDialogFragment() {

    companion object {
        private const val ARG_SELECTED_STORE = "arg_selected_office"
        private const val ARG_CONFIRMATION_BUTTON = "arg_confirmation_button"
        const val RESULT_CODE_STORE_CONFIRMED = 152178

        /**
         * showConfirmationButton defaults to true, so a caller hides the button only by passing
         * false.
         */
        fun create(selectedStore: PvzOffice, showConfirmationButton: Boolean = true): SelectedBasicStoreBottomSheetFragment {
            val fragment = SelectedBasicStoreBottomSheetFragment()
            val bundle = Bundle()
            bundle.putParcelable(ARG_SELECTED_STORE, selectedStore)
            bundle.putBoolean(ARG_CONFIRMATION_BUTTON, showConfirmationButton)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val parcelOfficeHolder: InMemoryParcelOfficeHolder by instance()

    private val selectedStore: PvzOffice by argument(ARG_SELECTED_STORE)
    private val showButton: Boolean by argument(ARG_CONFIRMATION_BUTTON)

    override val layoutResId = R.layout.fragment_selected_store_bottomsheet

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps each preview whose parcelOfficeType contains the office's providerKey, then maps
        // it to productSmall. An empty holder yields an empty list.
        val previews = parcelOfficeHolder.getProductPreview()
                .filter { selectedStore.providerKey in it.parcelOfficeType }
                .map { it.productSmall }

        // The trailing lambda is the component's callback, and it closes this sheet.
        view.findViewById<ParcelOfficeInfoV2Component>(R.id.parcelOfficeInfo).setData(selectedStore, previews) {
            dismiss()
        }
        // GONE removes the button from the layout rather than only hiding it.
        view.findViewById<View>(R.id.selectedBasicStoreConfirm).visibility = if (showButton) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.selectedBasicStoreConfirm).setOnDebouncedClickListener {
            // The parent fragment is notified of the confirmation through its activity-result callback
            parentFragment?.onActivityResult(0, RESULT_CODE_STORE_CONFIRMED, null)
        }
    }
}
