/*
 * A small map marker view whose icon is chosen once, at construction, from a provider key. The
 * layout is inflated in init. The parcelImage view then gets a provider-specific point drawable
 * for the Boxberry, X5, CDEK or Yandex alias, or a generic drawable for any other key, including
 * null.
 */
package ru.velvovex.android.presentation.components.parcel_office_info

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView

import ru.velvovex.android.R
import ru.velvovex.android.domain.model.order.ParcelOffice
import ru.velvovex.android.presentation.common.extension.inflate

class ParcelOfficePlacemarkComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    parcelOfficeProviderKey: String?
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(R.layout.component_parcel_office_placemark, true)

        // The key is compared with each provider alias in turn, and the first match picks the
        // icon.
        if (parcelOfficeProviderKey == ParcelOffice.ParcelProviders.BOXBERRY.alias) {
            findViewById<AppCompatImageView>(R.id.parcelImage).setImageResource(R.drawable.ic_boxberry_point_small)
        } else if (parcelOfficeProviderKey == ParcelOffice.ParcelProviders.X5.alias) {
            findViewById<AppCompatImageView>(R.id.parcelImage).setImageResource(R.drawable.ic_5_post_point_small)
        } else if (parcelOfficeProviderKey == ParcelOffice.ParcelProviders.CDEK.alias) {
            findViewById<AppCompatImageView>(R.id.parcelImage).setImageResource(R.drawable.ic_cdek_point_small)
        } else if (parcelOfficeProviderKey == ParcelOffice.ParcelProviders.YANDEX.alias) {
            findViewById<AppCompatImageView>(R.id.parcelImage).setImageResource(R.drawable.ic_yandex_point_small)
        } else {
            findViewById<AppCompatImageView>(R.id.parcelImage).setImageResource(R.drawable.ic_delivery_noname)
        }
    }
}
