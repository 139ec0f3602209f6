/*
 * Shows one store's name, address, working hours, metro stations and the sizes it has for one
 * article. The constructor inflates the layout, binds to it and sets full width with content
 * height. Each setData call fills the texts, then builds the size list from the store's
 * availability map: it keeps keys that start with the article, drops empty sizes and sizes not in
 * the given list, and orders the rest by their position in that list. isUnderlined only toggles
 * the bottom divider.
 */
package ru.velvovex.android.presentation.components.available_sizes

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import ru.velvovex.android.R
import ru.velvovex.android.databinding.ComponentStoreAvailableSizesBinding
import ru.velvovex.android.domain.model.Size
import ru.velvovex.android.domain.model.order.Store
import ru.velvovex.android.presentation.common.extension.inflate

/**
 *  Компонент информации о доступных размерах по адресу магазина
 */
class StoreAvailableSizesComponent @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Биндинг на корень компонента
     */
    val bind: ComponentStoreAvailableSizesBinding

    init {
        inflate(R.layout.component_store_available_sizes, true)
        // The binding looks up children that inflate has just added, so it must come after
        // inflation.
        bind = ComponentStoreAvailableSizesBinding.bind(this)

        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Получает данные по размерам магазинов и отображает их
     *
     */
    fun setData(store: Store,
                articul: String,
                sizes: List<Size>): Unit = with(bind) {
        storeAvailableSizesTitle.text = store.name
        storeAvailableSizesAddress.text = store.address
        storeAvailableSizesWorkingHours.text = store.worktime

        // The metro group is hidden when there are no stations, while the text is still assigned,
        // as null then.
        storeAvailableSizesMetroGroup.isVisible = store.metroStations != null
        storeAvailableSizesMetroStation.text = store.metroStations

        // Maps each size string to its place in the list, e.g. [S, M, L] gives S→0, M→1, L→2; a
        // repeated size keeps its last index.
        val sizeMap = sizes.mapIndexed { index, size -> size.size to index }.toMap()
        // With a null availability map the list is not updated, so a reused component keeps its
        // previous sizes.
        store.sizeAvailability?.let {
            // With [S, M, L] and matching values L, XL, S, XL is dropped because it is not in the
            // map, and the order becomes S, L.
            storeAvailableSizesList.displaySizes(
                    it.filterKeys { key -> key.startsWith(articul) }
                    .values.toList()
                            .filter { size -> !size.isEmpty() && sizeMap.containsKey(size.size) }
                    .sortedBy { sizeMap[it.size] })
        }
    }

    /**
     * Если указано, то видимость нижнего разделителя переключится
     */
    var isUnderlined = false
        set(value) {
            field = value
            // The divider binding is nullable, so where the layout has no divider only the stored
            // flag changes.
            bind.storeAvailableSizesBottomDivider?.isVisible = value
        }
}
