/*
 * Draws one store as a row with its title, address, optional metro line, first schedule group's
 * working time, a logo chosen by store kind and a wrapping list of assortment tags. The init block
 * inflates the layout into this view and makes it full width and content height. setData then
 * fills the row from a KariStore, and isUnderlined toggles the bottom divider.
 */
package ru.velvovex.android.presentation.components.schedule_store

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import ru.velvovex.android.R
import ru.velvovex.android.databinding.ComponentScheduleStoreBinding
import ru.velvovex.android.domain.model.Timetable
import ru.velvovex.android.domain.model.order.Store
import ru.velvovex.android.domain.model.store.KariStore
import ru.velvovex.android.presentation.common.extension.inflate

class ScheduleStoreComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    init {
        inflate(R.layout.component_schedule_store, true)
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    var isUnderlined = false
        set(value) {
            field = value
            findViewById<View>(R.id.scheduleStoreBottomDivider)?.isVisible = value
        }

    fun setData(office: KariStore) {
        ComponentScheduleStoreBinding.bind(this).apply {
            scheduleStoreTitle.text = office.formatTitle(context)
            scheduleStoreAddress.text = office.address
            scheduleStoreMetroStation.text = office.metroStations
            scheduleStoreMetroStation.isVisible = !office.metroStations.isNullOrEmpty()

            (office.workTime as? Timetable.DaysOfWeek)?.let {
                val workSchedule = it.groupSchedule(context)
                // Assumes groupSchedule returns at least one entry and that the first entry is an
                // ItemGroup. Otherwise the index or the cast throws.
                findViewById<TextView>(R.id.storeScheduleTime).text = (workSchedule[0] as Timetable.ItemGroup).workTime
            }

            logoStore.run {
                // A hyper store takes precedence over the child-store type.
                if (office.isHyperStore) setImageResource(R.drawable.ic_kari_store_hyper)
                else if(office.type == Store.Type.CHILD_STORE) setImageResource(R.drawable.ic_kari_store_kids)
                else setImageResource(R.drawable.ic_kari_store)
            }

            // A new layout manager and a new adapter are created on every setData call.
            rvGoodsInStock.layoutManager = getFlexboxLayoutManager()
            rvGoodsInStock.adapter = AssortmentAdapter(office.getAssortment(context))
        }
    }

    private fun getFlexboxLayoutManager(): FlexboxLayoutManager =
        FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
            alignItems = AlignItems.CENTER
        }
}
