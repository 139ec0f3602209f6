/*
 * Shows a pickup office card with a close button, a horizontal strip of preview images, an
 * estimated delivery date, a provider logo and optional rows for metro, fitting rooms, phone and
 * how-to-find notes. The layout is inflated once at construction. setData then wires the close
 * click to the caller's callback, builds a fresh image adapter and fills each section from the
 * PvzOffice. Sections without data are hidden. The delivery date is the current time plus the
 * office's duration in days.
 */
package ru.velvovex.android.presentation.components.parcel_office_info

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import java.util.Calendar

import ru.velvovex.android.R
import ru.velvovex.android.data.retrofit.response.PvzOffice
import ru.velvovex.android.databinding.ComponentParcelOfficeInfoV2Binding
import ru.velvovex.android.domain.model.order.ParcelOffice
import ru.velvovex.android.presentation.common.extension.getString
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.common.extension.toDateFormat
import ru.velvovex.android.presentation.components.parcel_office_info.adapter.ParcelOficePreviewAdapter

class ParcelOfficeInfoV2Component @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(R.layout.component_parcel_office_info_v2, true)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setData(parcelOffice: PvzOffice, previewList: List<String>?, onClose: () -> Unit) {
        val binding = ComponentParcelOfficeInfoV2Binding.bind(this)

        // Tapping close hands control back to the caller through onClose.
        binding.closeButton.setOnDebouncedClickListener {
            onClose()
        }

        binding.productImageList.apply {
            // Preview images scroll horizontally in normal, non-reversed order.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // A new adapter is made on every setData call; a null preview list is submitted as
            // empty, which leaves the strip blank.
            adapter = ParcelOficePreviewAdapter()
            (adapter as ParcelOficePreviewAdapter).submitList(previewList.orEmpty())
        }

        val duration = parcelOffice.duration
        // A null or zero duration hides the delivery line. For a duration of 3, the date is now
        // plus 259,200,000 ms, three days ahead, formatted into the delivery_for string.
        if (duration != null && duration != 0) {
            binding.deliveryDescription.show()
            val calendar = Calendar.getInstance()
            // Estimated delivery date: now plus the delivery duration in days
            val requiredTS = calendar.time.time + 86400000L * duration
            binding.deliveryDescription.text = context.getString(R.string.delivery_for, requiredTS.toDateFormat())
        } else {
            binding.deliveryDescription.hide()
        }

        // A provider key that matches none of these aliases leaves the logo as it was, since there
        // is no else branch.
        when (parcelOffice.providerKey) {
            ParcelOffice.ParcelProviders.BOXBERRY.alias -> {
                binding.logoStore.setImageResource(R.drawable.ic_boxberry_logo)
            }
            ParcelOffice.ParcelProviders.CDEK.alias -> {
                binding.logoStore.setImageResource(R.drawable.ic_cdek_logo)
            }
            ParcelOffice.ParcelProviders.X5.alias -> {
                binding.logoStore.setImageResource(R.drawable.ic_x5_logo)
            }
            ParcelOffice.ParcelProviders.YANDEX.alias -> {
                binding.logoStore.setImageResource(R.drawable.ic_yandex_logo)
            }
        }
        // providerName is used as is, without the key fallback that ParcelOfficeInfoComponent
        // applies.
        binding.storeName.text = parcelOffice.providerName
        binding.storeAddress.text = parcelOffice.address

        // Only null hides the metro row here; an empty string still shows the row, with empty
        // text.
        if (parcelOffice.metroStations != null) {
            binding.metroStationLayout.show()
            binding.metroStation.text = parcelOffice.metroStations
        } else {
            binding.metroStationLayout.hide()
        }
        val fittingRoom = parcelOffice.fittingRoom
        // The fitting-rooms row is always shown; its text is either has_fittingrooms or no.
        binding.fittingRoomsLayout.show()
        if (fittingRoom) {
            binding.fittingRooms.text = getString(R.string.has_fittingrooms)
        } else {
            binding.fittingRooms.text = getString(R.string.no)
        }

        // The phone row also depends only on null; its text is set before the row is shown.
        if (parcelOffice.phone != null) {
            binding.telephone.text = parcelOffice.phone
            binding.telephoneLayout.show()
        } else {
            binding.telephoneLayout.hide()
        }
        // How-to-find needs a non-empty comment; both null and an empty string hide the row.
        if (!parcelOffice.addressComment.isNullOrEmpty()) {
            binding.howToFind.text = parcelOffice.addressComment
            binding.howToFindLayout.show()
        } else {
            binding.howToFindLayout.hide()
        }
    }
}
