/*
 * Adapts swipeable-controls items to a RecyclerView with two row kinds: a controls row and an
 * empty space row. Window insets set on the adapter are stored in one StateFlow. That StateFlow is
 * passed to every controls holder the adapter creates.
 */
package ru.vellanix.streamshopping.stream.ui.swipeablecontrols

import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import kotlinx.coroutines.flow.MutableStateFlow
import ru.vellanix.streamshopping.stream.ui.swipeablecontrols.SwipeableControlsItem.Companion.TYPE_CONTROLS
import ru.vellanix.streamshopping.stream.ui.swipeablecontrols.SwipeableControlsItem.Companion.TYPE_SPACE
import ru.vellanix.streamshopping.stream.widget.Bindable
import ru.vellanix.streamshopping.stream.widget.recyclerview.SimpleListAdapter

class SwipeableControlsAdapter(
    private val rootViewEvents: RootViewEvents
) : SimpleListAdapter<SwipeableControlsItem, ViewHolder>() {

    /**
     * Starts as null until insets are set. A StateFlow keeps only the latest value and skips
     * repeats of an equal value.
     */
    private val windowInsetsFlow = MutableStateFlow<WindowInsetsCompat?>(null)

    var windowInsets: WindowInsetsCompat?
        get() = windowInsetsFlow.value
        set(windowInsets) {
            windowInsetsFlow.value = windowInsets
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // View types come from getItemViewType. Any type other than controls or space fails with
        // an AssertionError.
        return when (viewType) {
            TYPE_CONTROLS -> ControlsViewHolder(parent, windowInsetsFlow, rootViewEvents)
            TYPE_SPACE -> SpaceViewHolder(parent)
            else -> throw AssertionError()
        }
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        item: SwipeableControlsItem,
        position: Int
    ) {
        // Controls holders receive their item cast to ControlsItem. Space holders need no binding,
        // and any other holder type fails.
        if (holder is ControlsViewHolder) {
            holder.bind(item as ControlsItem)
        } else if (holder !is SpaceViewHolder) {
            throw AssertionError()
        }
    }

    /**
     * Holders that implement Bindable release their binding when they are recycled.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        if (holder is Bindable) {
            holder.unbind()
        }
    }

    /**
     * Ids come from the items themselves, and areItemsSame compares rows by that same id.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).id
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }

    override fun areItemsSame(
        item1: SwipeableControlsItem,
        item2: SwipeableControlsItem
    ): Boolean {
        return item1.id == item2.id
    }
}
