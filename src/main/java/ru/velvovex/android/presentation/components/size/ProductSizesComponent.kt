package ru.velvovex.android.presentation.components.size

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.velvovex.android.R
import ru.velvovex.android.domain.model.Size
import ru.velvovex.android.presentation.common.castom.OffsetDecoration
import ru.velvovex.android.presentation.common.extension.dip

class ProductSizesComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private enum class Type { AVAILABLE, DETAILED }

    init {
        // Setup user interface
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        // Clipping is turned off so item content can draw past the padding and the item bounds.
        clipToPadding = false
        clipChildren = false
        addItemDecoration(OffsetDecoration.Builder()
            .right(dip(10))
            .build())

        val array = context.theme.obtainStyledAttributes(
            attrs, R.styleable.ProductSizesComponent, 0, 0
        )

        // Setup adapter by Type from styleable attrs
        val sizeAdapter: GenericSizeAdapter<Size> = when (Type.values()[array.getInt(2, 0)]) {
            // Lambdas read onSizeChangedListener when called, so a listener set later still takes
            // effect.
            Type.AVAILABLE -> ProductAvailableSizesAdapter { onSizeChangedListener(it) }
            Type.DETAILED -> ProductDetailSizesAdapter { onSizeChangedListener(it) }
        }

        adapter = sizeAdapter
        (adapter as? ProductAvailableSizesAdapter)?.run {
            // Index 0 sets the display-only mode; it applies only to the AVAILABLE adapter.
            displayAvailableAsSelected = array.getBoolean(0, false)
        }

        array.recycle()
    }

    /**
     * Narrows the return type so the adapter's items and submitList can be used without casts.
     */
    override fun getAdapter() = super.getAdapter() as GenericSizeAdapter<Size>

    /**
     * [sizes] - list of sizes that will be placed to the adapter; on the first call
     * the listener is invoked for preselected sizes, then the list scrolls
     * to the selected or first available size
     **/
    fun displaySizes(sizes: List<Size>) {
        adapter.submitList(sizes)
        // Runs after submitList so the list is already in the adapter when the listener fires.
        userPreSelectOneSize(sizes)
        moveToAvailableSelectedSize()
    }

    /**
     * Preselect logic, if this method was invoked
     * first time and size has isSelected property then
     * the choose callback will be invoked
     **/
    private var firstRun = true
    private fun userPreSelectOneSize(sizes: List<Size>) {
        // Only the first call reports preselected sizes; later calls never invoke the listener
        // here.
        if (!firstRun) return else firstRun = false
        sizes.forEach { if (it.isSelected) onSizeChangedListener(it) }
    }

    private fun moveToAvailableSelectedSize() {
        // Selected position takes priority; without one, scroll to the first available size, and
        // with neither, do nothing.
        val selectedIndex = adapter.items.indexOfFirst { it.isSelected }
        if (selectedIndex >= 0) {
            scrollToPosition(selectedIndex)
            return
        }

        val availableIndex = adapter.items.indexOfFirst { it.isAvailable }
        if (availableIndex >= 0) {
            scrollToPosition(availableIndex)
        }
    }

    /**
     * No-op until onSizeChanged is called.
     */
    private var onSizeChangedListener: (Size) -> Unit = {}
    var onOpenOtherProductListener: ((Size) -> Unit)? = null
    fun onSizeChanged(action: (Size) -> Unit) {
        // Sizes with an articul go to onOpenOtherProductListener when that listener is set;
        // otherwise the action is called.
        onSizeChangedListener = {
            if (it.articul != null && onOpenOtherProductListener != null)
                onOpenOtherProductListener?.invoke(it)
            else action(it)
        }
    }
}
