/*
 * Shows a store or parcel-pickup office as a card with title, address, optional metro stations and
 * a bottom divider. The binding is created once and shared by setData and the isUnderlined setter.
 */
package ru.velvovex.android.presentation.components.basic_store

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import ru.velvovex.android.R
import ru.velvovex.android.data.retrofit.response.PvzOffice
import ru.velvovex.android.databinding.ComponentBasicStoreBinding
import ru.velvovex.android.domain.model.interfaces.BasicStore
import ru.velvovex.android.domain.model.order.ParcelOffice.ParcelProviders
import ru.velvovex.android.presentation.common.extension.inflate

class BasicStoreComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(R.layout.component_basic_store, true)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setData(
        office: BasicStore,
        fullTime: Boolean = true
    ) = with(bind) {
        // A PvzOffice gets a provider title and logo; any other store builds its title through
        // formatTitle.
        when (office) {
            is PvzOffice -> {
                // Falls back to the provider key when providerName is null.
                basicStoreTitle.text = office.providerName ?: office.providerKey
                basicStoreWorkingHours.text = office.timetable
                // The logo is picked by matching the key to a provider alias; an unknown key
                // leaves whatever image the icon already had.
                with(office.providerKey) {
                    when (this) {
                        ParcelProviders.BOXBERRY.alias -> R.drawable.ic_boxberry_logo
                        ParcelProviders.CDEK.alias -> R.drawable.ic_cdek_logo
                        ParcelProviders.X5.alias -> R.drawable.ic_x5_logo
                        ParcelProviders.YANDEX.alias -> R.drawable.ic_yandex_logo
                        else -> null
                    }?.let {
                        parcelofficeIcon.setImageResource(it)
                    }
                }
            }
            else -> basicStoreTitle.text = office.formatTitle(context)
        }
        basicStoreAddress.text = office.address
        // The metro text is set even when the group is hidden for null stations.
        basicStoreMetroGroup.isVisible = office.metroStations != null
        basicStoreMetroStation.text = office.metroStations
    }

    /**
     * The initial false does not run the setter, so the divider keeps its layout visibility until
     * assigned.
     */
    var isUnderlined: Boolean
    = false
        set(value) {
            field = value
            // Only acts when the binding holds a divider.
            bind.basicStoreBottomDivider?.isVisible = value
        }

    /**
     * Declared after the init block, so it runs after inflation and can find the children.
     */
    val bind = ComponentBasicStoreBinding.bind(this@BasicStoreComponent)
}
