/*
 * Renders one pickup office, plus an optional product, into a layout that is inflated once at
 * construction. Callers create the view and then call setData. setData binds the inflated children
 * and fills each row from the PvzOffice, hiding rows whose source value is null or empty. The
 * fitting-rooms row is the exception: it is always shown, as yes or no. The product block appears
 * only when a product is passed.
 */
package ru.velvovex.android.presentation.components.parcel_office_info

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.LinearLayoutCompat

import ru.velvovex.android.R
import ru.velvovex.android.data.retrofit.response.PvzOffice
import ru.velvovex.android.databinding.ComponentParcelOfficeInfoBinding
import ru.velvovex.android.domain.model.ProductSmall
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.loadWithLargePlaceholder
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.common.extension.toMoneyString

class ParcelOfficeInfoComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    init {
        inflate(R.layout.component_parcel_office_info, true)
        // Width matches the parent and height wraps the content, set before any parent assigns
        // params of its own.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setData(parcelOffice: PvzOffice, product: ProductSmall?) {
        // Binds to the children inflated in init; a new binding is made on each call rather than
        // kept in a field.
        val binding = ComponentParcelOfficeInfoBinding.bind(this)

        with(binding) {
            // Falls back to the provider key when no provider name is given.
            parcelOfficeName.text = parcelOffice.providerName ?: parcelOffice.providerKey
            parcelOfficeAddress.text = parcelOffice.address

            with(parcelOfficeTimeSheet) {
                // Visibility is decided from the formatted text, so a schedule that formats to an
                // empty string hides the row.
                text = parcelOffice.workTime.format(context, false)
                visibility =
                    if (!text.isNullOrEmpty()) View.VISIBLE
                    else View.GONE
            }

            // The metro block is shown only when the station string is non-empty.
            with(parcelOfficeMetroStationLayout) {
                visibility =
                    if (!parcelOffice.metroStations.isNullOrEmpty()) View.VISIBLE
                    else View.GONE
            }
            parcelOfficeMetroStationName.text = parcelOffice.metroStations.toString()

            // Caption and description use the same check, so they show and hide together.
            with(parcelOfficeAddressDescriptionCaption) {
                visibility =
                    if (!parcelOffice.addressComment.isNullOrEmpty()) View.VISIBLE
                    else View.GONE
            }
            with(parcelOfficeAddressDescription) {
                visibility =
                    if (!parcelOffice.addressComment.isNullOrEmpty()) View.VISIBLE
                    else View.GONE
            }
            parcelOfficeAddressDescription.text = parcelOffice.addressComment.toString()

            // Fitting rooms are always shown, with the yes or no string picked from the boolean.
            parcelOfficeFittingRoomsCaption.visibility = View.VISIBLE
            parcelOfficeFittingRooms.visibility = View.VISIBLE
            parcelOfficeFittingRooms.text =
                if (parcelOffice.fittingRoom) context.getString(R.string.yes)
                else context.getString(R.string.no)

            // A non-empty phone fills the row; otherwise both the caption and the value are
            // hidden.
            if (!parcelOffice.phone.isNullOrEmpty()) {
                parcelOfficePhone.text = parcelOffice.phone
            } else {
                parcelOfficePhoneCaption.hide()
                parcelOfficePhone.hide()
            }

            if (!parcelOffice.paymentTypes.isNullOrEmpty()) {
                parcelOfficePayment.text = parcelOffice.paymentTypes
            } else {
                parcelOfficePaymentCaption.hide()
                parcelOfficePayment.hide()
            }

            // With a product, its preview, label (empty when null) and current price are shown; a
            // null product hides the whole block.
            if (product != null) {
                productInfoLayout.show()
                productIconDeliveryPoint.loadWithLargePlaceholder(product.preview)
                productNameDeliveryPoint.text = product.label ?: ""
                productPriceDeliveryPoint.text = product.price.current.toMoneyString()
            } else {
                productInfoLayout.hide()
            }
        }
    }
}
