package ru.velvovex.android.presentation.screens.preorder.components

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.threeten.bp.LocalDateTime
import ru.velvovex.android.R
import ru.velvovex.android.databinding.ComponentCourierDeliveryDateBinding
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.screens.preorder.adapters.CourierDeliveryDateAdapter

/**
 * Preorder block with the dates a courier can bring the order, shown as a horizontal list in
 * which one date is selected.
 */
class CourierDeliveryDateComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private val binding: ComponentCourierDeliveryDateBinding

    init {
        // Attaches the layout to this view. bind(this) below needs the inflated children, so it
        // has to run after this call.
        inflate(R.layout.component_courier_delivery_date, true)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding = ComponentCourierDeliveryDateBinding.bind(this)
    }

    /**
     * onNewSelectedDate gets the position of the chosen date in dates.
     */
    fun setup(dates: List<LocalDateTime>, onNewSelectedDate: (Int) -> Unit) {
        // Each call replaces the layout manager and the adapter. The old selection and the old
        // onNewSelectedDate callback are both dropped.
        binding.datesForDelivery.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // The list holds the given dates in their given order. The positions passed to
        // onNewSelectedDate index into this same list.
        binding.datesForDelivery.adapter = CourierDeliveryDateAdapter(onNewSelectedDate).apply { submitList(dates) }
    }
}
