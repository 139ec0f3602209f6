/*
 * Shows one map placemark icon for a selected parcel office, choosing the drawable from the
 * provider key passed to the constructor; the image is set once in init and is never changed
 * afterwards.
 */
package ru.velvovex.android.presentation.components.parcel_office_info

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView

import ru.velvovex.android.R
import ru.velvovex.android.domain.model.order.ParcelOffice
import ru.velvovex.android.presentation.common.extension.inflate

class SelectedParcelOfficePlacemarkComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    parcelOfficeProviderKey: String?
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(R.layout.component_selected_parcel_office_placemark, true)
        val placemark = findViewById<AppCompatImageView>(R.id.parcelImage)
        // The key is compared with each provider alias in turn; a null key or a key that matches
        // none of them gets the generic noname icon.
        when (parcelOfficeProviderKey) {
            ParcelOffice.ParcelProviders.BOXBERRY.alias -> placemark.setImageResource(R.drawable.ic_delivery_boxberry)
            ParcelOffice.ParcelProviders.X5.alias -> placemark.setImageResource(R.drawable.ic_delivery_x5)
            ParcelOffice.ParcelProviders.CDEK.alias -> placemark.setImageResource(R.drawable.ic_delivery_cdek)
            ParcelOffice.ParcelProviders.YANDEX.alias -> placemark.setImageResource(R.drawable.ic_delivery_yandex)
            else -> placemark.setImageResource(R.drawable.ic_delivery_noname)
        }
    }

}
