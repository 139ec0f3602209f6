/*
 * Renders a list of filter menu rows and picks one of four row layouts from each item's filter
 * key, or from whether it has no items. Plain rows pass taps to onClick. The categories row hosts
 * a nested CategoryFilterMenuAdapter whose rows FilterMenuSupport builds. The delivery row splits
 * check data into a pickup button and a nested DeliveryTypeAdapter for the other types. Selection
 * changes edit the FilterMenuItem's selectedCheckItem in place, then call menuHasBeenUpdated.
 * deliveryDaysType is read only while binding, so a new value shows after the delivery row is
 * bound again.
 */
package ru.velvovex.android.presentation.screens.catalog.new_filters.adapters.filter_menu

import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter

import ru.velvovex.android.App
import ru.velvovex.android.R
import ru.velvovex.android.data.retrofit.response.catalog.CatalogResponseFilters
import ru.velvovex.android.databinding.AdapterCategoriesBinding
import ru.velvovex.android.databinding.AdapterDeliveryTypesLayoutBinding
import ru.velvovex.android.databinding.AdapterFilterMenuBinding
import ru.velvovex.android.domain.model.filter.FilterMenuItem
import ru.velvovex.android.presentation.common.base.adapter.BaseAdapter
import ru.velvovex.android.presentation.common.extension.addStandardDivider
import ru.velvovex.android.presentation.common.extension.addVerticalLayoutManager
import ru.velvovex.android.presentation.common.extension.dpToPix
import ru.velvovex.android.presentation.common.extension.hide
import ru.velvovex.android.presentation.common.extension.inflate
import ru.velvovex.android.presentation.common.extension.remove
import ru.velvovex.android.presentation.common.extension.setOnDebouncedClickListener
import ru.velvovex.android.presentation.common.extension.show
import ru.velvovex.android.presentation.screens.catalog.new_filters.adapters.CategoryFilterMenuAdapter
import ru.velvovex.android.presentation.screens.catalog.new_filters.adapters.filter_menu.adapters.DeliveryTypeAdapter
import ru.velvovex.android.presentation.screens.catalog.new_filters.adapters.filter_menu.pickup_delivery_screen.PickUpDeliveryPresenter

/**
 * menuHasBeenUpdated receives null after an ordinary selection change and OPEN_PICKUP_DELIVERY_MAP
 * after the pickup button; fragmentManager is only passed on to show the category bottom sheet.
 */
class FilterMenuAdapter(
    private val onClick: (FilterMenuItem) -> Unit,
    private val menuHasBeenUpdated: (DoActionForFilter?) -> Unit,
    private val fragmentManager: FragmentManager
) : ListAdapter<FilterMenuItem, BaseAdapter.ViewHolder>(Diff()) {

    /**
     * One instance is shared by every categories row; it builds the nested category list and shows
     * the category bottom sheet.
     */
    private val filterMenuSupport = FilterMenuSupport()

    /**
     * View type ids for getItemViewType; the two *_FILTER_NAME strings are compared with
     * originalFilterItem.key.
     */
    companion object {
        const val USUAL_ITEM = 0
        const val CATEGORIES_ITEM = 1
        const val CATEGORIES_FILTER_NAME = "categories"
        const val DELIVERY_TYPES_ITEM = 2
        const val DELIVERY_TYPES_FILTER_NAME = "delivery_types"
        const val EMPTY_ITEM = 3

        // CheckItem value that marks self-pickup; entries with it go to the pickup button, all
        // others to the delivery type list.
        const val PICK_UP_DELIVERY_TYPE = "pickUp"
    }


    /**
     * Null or any value other than Today and Tomorrow gives an empty description, which hides the
     * text.
     */
    private var deliveryDaysType: PickUpDeliveryPresenter.DeliveryDaysType? = null

    fun setPickUpDeliveryDaysType(deliveryDaysType: PickUpDeliveryPresenter.DeliveryDaysType?) {
        this.deliveryDaysType = deliveryDaysType
    }

    /**
     * Key checks run before the emptiness check, so a "categories" or "delivery_types" filter with
     * no items still gets its own row type rather than EMPTY_ITEM.
     */
    override fun getItemViewType(position: Int): Int =
        when {
            getItem(position).originalFilterItem.key == CATEGORIES_FILTER_NAME -> CATEGORIES_ITEM
            getItem(position).originalFilterItem.key == DELIVERY_TYPES_FILTER_NAME -> DELIVERY_TYPES_ITEM

            getItem(position).originalFilterItem.isEmptyItems() -> EMPTY_ITEM

            else -> USUAL_ITEM
        }

    /**
     * Any view type not listed falls through to the plain row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder =
        when (viewType) {
            CATEGORIES_ITEM -> CategoriesViewHolder(
                parent.inflate(R.layout.adapter_categories, false)
            )

            DELIVERY_TYPES_ITEM -> DeliveryTypesViewHolder(
                parent.inflate(R.layout.adapter_delivery_types_layout, false)
            )

            EMPTY_ITEM -> EmptyItemViewHolder(parent.inflate(R.layout.adapter_empty_layout, false))

            else -> UsualViewHolder(parent.inflate(R.layout.adapter_filter_menu, false))
        }

    override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is UsualViewHolder -> {
                holder.menuName.text = item.originalFilterItem.name
                holder.menuDescription.text = item.description()
                holder.menuDescription.visibility =
                    if (item.description().isNotEmpty()) View.VISIBLE else View.GONE
                // The listener is set again on every bind, so a recycled holder reports the item
                // now at its position.
                holder.root.setOnClickListener { onClick.invoke(item) }
            }
            is CategoriesViewHolder -> {
                holder.titleCategoriesList.text = item.originalFilterItem.name
                // A new layout manager and nested adapter are made on every bind; a category tap
                // opens the bottom sheet, and its update callback reports null, meaning no extra
                // action.
                holder.categoriesList.layoutManager =
                    LinearLayoutManager(
                        holder.categoriesList.context,
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                holder.categoriesList.adapter =
                    CategoryFilterMenuAdapter(
                        onClick = { filterMenu ->
                            filterMenuSupport.showCategoryBottomSheet(
                                filterMenu, item, categoriesHasBeenUpdated = {
                                    menuHasBeenUpdated(null)
                                }, fragmentManager
                            )
                        }
                    )
                val newCategoryList =
                    filterMenuSupport.makeNewCategoryFilters(item)
                (holder.categoriesList.adapter as CategoryFilterMenuAdapter).submitList(
                    newCategoryList
                )
            }

            is DeliveryTypesViewHolder -> {

                // This holder keeps no view references, so the binding is recreated on every bind.
                val bindDelivery = AdapterDeliveryTypesLayoutBinding.bind(holder.containerView)

                // Precondition: the delivery filter's data must be CheckData, otherwise this cast
                // throws ClassCastException.
                val deliveryFilterData =
                    item.originalFilterItem.data as CatalogResponseFilters.CheckData

                bindDelivery.pickUpDelivery.visibility =
                    if (hasPickUpDeliveryItem(deliveryFilterData)) View.VISIBLE
                    else View.GONE

                // Uses the last pickup entry if several exist; selecting it skips duplicates by
                // value, and this button never deselects pickup.
                bindDelivery.pickUpDelivery.setOnDebouncedClickListener {
                    val pickUpDelivery = getPickUpDeliveryItem(deliveryFilterData)
                    if (pickUpDelivery != null) {
                        checkItemStatusHasBeenModified(item, pickUpDelivery, true)

                        menuHasBeenUpdated.invoke(DoActionForFilter.OPEN_PICKUP_DELIVERY_MAP)
                    }
                }

                // Tomorrow maps to pickup_tomorrow_other_day and Today to pickup_today; an empty
                // result hides the description.
                bindDelivery.menuDescription.text = getDeliveryDaysTypeDescription(deliveryDaysType)
                bindDelivery.menuDescription.visibility =
                    if (getDeliveryDaysTypeDescription(deliveryDaysType).isNotEmpty()) View.VISIBLE else View.GONE

                // When every entry is pickup, or the data is empty, the nested list is hidden and
                // only the pickup button can show.
                if (getDeliveryTypesWithoutPickUp(deliveryFilterData)
                        .isNotEmpty()
                ) {

                    bindDelivery.deliveryTypes.show()
                    bindDelivery.deliveryTypes.addVerticalLayoutManager()
                    bindDelivery.deliveryTypes.adapter = makeDeliveryTypesAdapter(item)
                    // 6 dp is converted to pixels using the App instance as context.
                    bindDelivery.deliveryTypes.addStandardDivider(
                        6.0f.dpToPix(App.getInstance()), false
                    )

                } else {
                    bindDelivery.deliveryTypes.hide()
                }


            }

            is EmptyItemViewHolder -> {
                // empty item
            }

        }
    }

    /**
     * Caches the binding's views so onBindViewHolder can set text and click handling directly.
     */
    class UsualViewHolder(override val containerView: View) :
        BaseAdapter.ViewHolder(containerView) {
        val bind = AdapterFilterMenuBinding.bind(itemView)
        val menuName = bind.menuName
        val menuDescription = bind.menuDescription
        val root = bind.root
    }

    class CategoriesViewHolder(override val containerView: View) :
        BaseAdapter.ViewHolder(containerView) {
        val bind = AdapterCategoriesBinding.bind(itemView)
        val titleCategoriesList = bind.titleCategoriesList
        val categoriesList = bind.categoriesList
    }

    /**
     * Holds only the container; onBindViewHolder binds the delivery layout from it.
     */
    class DeliveryTypesViewHolder(override val containerView: View) :
        BaseAdapter.ViewHolder(containerView)

    class EmptyItemViewHolder(override val containerView: View) :
        BaseAdapter.ViewHolder(containerView)

    /**
     * Rows are matched by filter key; contents by FilterMenuItem equality, which decides whether a
     * matched row is rebound.
     */
    class Diff : DiffUtil.ItemCallback<FilterMenuItem>() {
        override fun areItemsTheSame(oldItem: FilterMenuItem, newItem: FilterMenuItem): Boolean =
            oldItem.originalFilterItem.key == newItem.originalFilterItem.key

        override fun areContentsTheSame(oldItem: FilterMenuItem, newItem: FilterMenuItem): Boolean =
            oldItem == newItem

    }

    /**
     * Strings come from the App singleton, not from a view's context.
     */
    private fun getString(id: Int) = App.getInstance().getString(id)

    private fun getDeliveryDaysTypeDescription(
        deliveryDaysType: PickUpDeliveryPresenter.DeliveryDaysType?
    ) =
        when (deliveryDaysType) {
            PickUpDeliveryPresenter.DeliveryDaysType.Tomorrow -> getString(R.string.pickup_tomorrow_other_day)
            PickUpDeliveryPresenter.DeliveryDaysType.Today -> getString(R.string.pickup_today)
            else -> ""
        }

    /**
     * Доставки кроме самовывоза
     * */
    private fun makeDeliveryTypesAdapter(item: FilterMenuItem): DeliveryTypeAdapter {
        // Current selection, possibly null, given to the nested adapter to show which delivery
        // types are checked.
        val checkItemSelectionStates = item.selectedCheckItem
        val deliveryFilterData = item.originalFilterItem.data as CatalogResponseFilters.CheckData

        // The value is looked up in the filter data; an unknown value changes no selection, but
        // menuHasBeenUpdated(null) is still called.
        return DeliveryTypeAdapter(
            selectedCheckItems = checkItemSelectionStates,
            onSelectDelivery = { value, checked ->
                val checkItem = getCheckItem(deliveryFilterData, value)
                if (checkItem != null) {
                    checkItemStatusHasBeenModified(item, checkItem, checked)
                }
                menuHasBeenUpdated.invoke(null)
            }
        ).apply {
            // Only non-pickup entries are listed, since pickup has its own button.
            submitList(
                getDeliveryTypesWithoutPickUp(
                    deliveryFilterData
                )
            )
        }
    }

    /**
     * findLast: if several entries have the pickup value, the last one is returned; none gives
     * null.
     */
    private fun getPickUpDeliveryItem(
        deliveryFilterData: CatalogResponseFilters.CheckData
    ) = deliveryFilterData.findLast {
        it.value == PICK_UP_DELIVERY_TYPE
    }

    /**
     * Самовывоз
     * */
    private fun hasPickUpDeliveryItem(
        deliveryFilterData: CatalogResponseFilters.CheckData
    ) = deliveryFilterData.any {
        it.value == PICK_UP_DELIVERY_TYPE
    }

    /**
     * Доставки кроме самовывоза
     * */
    private fun getDeliveryTypesWithoutPickUp(
        deliveryFilterData: CatalogResponseFilters.CheckData
    ) = deliveryFilterData.filter {
        it.value != PICK_UP_DELIVERY_TYPE
    }

    /**
     * Entries with the same value resolve to the last one; no match gives null and the caller
     * skips the change.
     */
    private fun getCheckItem(
        deliveryFilterData: CatalogResponseFilters.CheckData, value: String
    ) = deliveryFilterData.findLast { it.value == value }

    /**
     * true adds the item to the menu item's selection, false removes it; both change menuItem in
     * place.
     */
    private fun checkItemStatusHasBeenModified(
        menuItem: FilterMenuItem, checkItem: CatalogResponseFilters.CheckItem, state: Boolean
    ) {
        if (state) {
            addSelectedCheckItem(menuItem, checkItem)
        } else {
            removeUnselectedCheckItem(menuItem, checkItem)
        }

    }

    private fun addSelectedCheckItem(
        menuItem: FilterMenuItem, checkItem: CatalogResponseFilters.CheckItem
    ) {
        // A null selection is replaced by a new empty list before adding.
        if (menuItem.selectedCheckItem == null) {
            menuItem.selectedCheckItem = arrayListOf()
        }

        val currentSelectedCheckItemList = menuItem.selectedCheckItem
        // Duplicates are found by value, not identity: with selection [courier], adding another
        // item whose value is courier returns without change.
        val selectedCheckItem = currentSelectedCheckItemList?.find {
            it.value == checkItem.value
        }
        if (selectedCheckItem != null) return // уже был выбран ранее, отбрасываем

        menuItem.selectedCheckItem?.add(checkItem)
    }

    private fun removeUnselectedCheckItem(
        menuItem: FilterMenuItem, checkItem: CatalogResponseFilters.CheckItem
    ) {
        // A null or empty selection has nothing to remove.
        if (menuItem.selectedCheckItem.isNullOrEmpty()) return // уже пустой

        // The result is wrapped in a new ArrayList; a null result leaves the selection null.
        val newList = menuItem.selectedCheckItem?.remove { it.value == checkItem.value }
        menuItem.selectedCheckItem = newList?.let { ArrayList(it) }

        // An emptied list is stored as null, so after a removal, no selection is always null
        // rather than an empty list.
        if (menuItem.selectedCheckItem.isNullOrEmpty()) {
            menuItem.selectedCheckItem = null
        }
    }


    /**
     * Extra step for the caller to take after a menu update; only the pickup button sends
     * OPEN_PICKUP_DELIVERY_MAP.
     */
    enum class DoActionForFilter {
        OPEN_PICKUP_DELIVERY_MAP
    }
}
