/*
 * Holds catalog filter options grouped by type in a mutable map and exposes them read-only through
 * Map delegation, alongside a price range and the set of "alternative" types. Options change state
 * by having their map entry replaced with a converted BehaviorFilterOption (selected, available,
 * disabled or alternative placeholder). Subclasses implement applyFilters and getAppliedIds and
 * use selectOptions, setAvailableOptions and setAvailablePrices to fill the map. An alternative
 * type is one selected by id before any options for it existed. For such a type, an empty
 * selection is read as "all options", and alternativeTypeAmbiguitySolver keeps that reading stable
 * when its options are replaced.
 */
package ru.velvovex.android.domain.model.catalog

import android.content.Context
import android.os.Parcelable
import androidx.annotation.StringRes
import java.util.Locale
import kotlin.math.max
import kotlin.math.min
import kotlinx.parcelize.Parcelize
import ru.velvovex.android.App
import ru.velvovex.android.R
import ru.velvovex.android.domain.model.catalog.CatalogFilters.Type.AlternativeTypeAmbiguitySolver.ALL_SELECTED
import ru.velvovex.android.domain.model.catalog.CatalogFilters.Type.AlternativeTypeAmbiguitySolver.NONE_SELECTED

/**
 * Inner maps are keyed by option id. Reads go through the delegated Map, and subclasses mutate the
 * protected filters map directly.
 */
abstract class CatalogFilters(
    protected val filters: MutableMap<Type, MutableMap<String, FilterOption>> = mutableMapOf()
) : Map<CatalogFilters.Type, Map<String, FilterOption>> by filters {
    interface PriceRange {
        val min: Float?
        val max: Float?
    }

    var matchesNumber: Int = 0

    var priceRange = CatalogPriceRange.EMPTY
        protected set

    var alternativeTypes = setOf<Type>()
        private set

    /**
     * Records whether an alternative type was fully selected (ALL_SELECTED) or had nothing
     * selected (NONE_SELECTED) when updateOptions last replaced an ambiguous option set.
     * selectOptions replays this when it receives every id of that type.
     */
    private var alternativeTypeAmbiguitySolver = NONE_SELECTED

    protected var previousFilters: Map<String, Any>? = null

    /**
     * Covers every type in defaultTypes, including PRICE, which resets only the selected price
     * bounds.
     */
    fun clearRecognizedTypes() {
        for (filterType in Type.defaultTypes) {
            clearSelection(filterType)
        }
    }

    open fun clearSelection(type: Type) {
        if (type != Type.PRICE) {
            // A type with no entry is left absent rather than created. The inner map is replaced
            // by a new one in which each selected option becomes its unselected form.
            filters[type] = (filters[type] ?: return).mapValues {
                if (it.value is BehaviorFilterOption.SelectedOption) {
                    (it.value as BehaviorFilterOption.SelectedOption).unselect()
                } else it.value
            }.toMutableMap()
        } else {
            priceRange = priceRange.copy(minSelected = null, maxSelected = null)
        }
    }

    fun disable(type: Type) {
        // Alternative types are never disabled, so an option set built from selected ids stays
        // usable.
        if (type.isAlternativeFilterType()) {
            return
        }

        filters[type] = (filters[type] ?: return).mapValues {
            if (it.value is BehaviorFilterOption.AvailableOption) {
                (it.value as BehaviorFilterOption.AvailableOption).makeDisabled()
            } else it.value
        }.toMutableMap()
    }

    /**
     * Returns null when the type is absent. It also returns null for alternative types that are
     * single-choice or SIZES, so only modifiable options of other types are shown.
     */
    fun getVisibleOptions(type: Type): List<BehaviorFilterOption>? {
        return filters[type]
            ?.values
            ?.filterIsInstance<BehaviorFilterOption>()
            ?.filter { it.canBeModified }
            ?.takeIf { !type.isAlternativeFilterType() || (!type.isSingleChoice && type != Type.SIZES) }
    }

    fun getSelectedTypes(): List<Type> {
        return filters.keys.mapNotNull {
            if (isSelected(it)) it else null
        }
    }

    fun getSelectedIdList(type: Type): List<String> {
        return (filters[type] ?: return emptyList())
            .values
            .filterIsInstance<BehaviorFilterOption.SelectedOption>()
            .map { option -> option.id }
    }

    fun isAvailable(type: Type): Boolean {
        return filters[type]?.values?.any { it is BehaviorFilterOption.AvailableOption } ?: false
    }

    fun isSelected(type: Type): Boolean {
        return filters[type]?.values?.any { it is BehaviorFilterOption.SelectedOption } ?: false
    }

    fun isDisabled(type: Type): Boolean {
        // True when the type is missing, its map is empty, or every option is disabled or
        // unmodifiable.
        return filters[type]?.values?.all { it is BehaviorFilterOption.DisabledOption || !it.canBeModified } ?: true
    }

    /**
     * previousFilters is set by subclasses; without it, this falls back to clearing all default
     * types.
     */
    fun restorePreviousSuccessfulFilters() {
        val previousFilters = this.previousFilters
        if (previousFilters != null) {
            applyFilters(previousFilters)
        } else {
            clearRecognizedTypes()
        }
    }

    fun updateOptions(type: Type, newOptions: List<BehaviorFilterOption>) {
        val options: MutableMap<String, FilterOption> = filters.getOrPut(type) { mutableMapOf() }

        // Ambiguity is checked before the options are cleared, because isSelected must see the old
        // selection to set the solver.
        if (getHasAlternativeAmbiguity(type)) {
            alternativeTypeAmbiguitySolver = if (isSelected(type)) ALL_SELECTED else NONE_SELECTED
        }

        options.clear()
        // Options are keyed by id, so a duplicate id in newOptions keeps the last one.
        options.putAll(newOptions.map { it.id to it })
    }

    abstract fun applyFilters(newFilters: Map<String, Any>)

    abstract fun getAppliedIds(type: Type, filters: Map<String, Any>): List<String>

    protected fun getMultiChoiceSelectedIds(type: Type, options: Iterable<FilterOption>): List<String> {
        val selectedOptions = options.filterIsInstance<BehaviorFilterOption.SelectedOption>()
        // For an alternative type with nothing selected, every option id is returned. For example,
        // options a and b with none selected yield [a, b].
        return if (selectedOptions.isNotEmpty()) {
            selectedOptions.map { it.id }
        } else if (type.isAlternativeFilterType()) {
            options.map { it.id }
        } else {
            emptyList()
        }
    }

    @Suppress("SameParameterValue")
    protected fun getSingleChoiceSelectedId(type: Type, options: Iterable<FilterOption>): String? {
        // This gives the first selected option. Otherwise, an alternative type falls back to its
        // first option id and any other type gets null.
        return options.find { it is BehaviorFilterOption.SelectedOption }?.id
            ?: if (type.isAlternativeFilterType()) {
                options.firstOrNull()?.id
            } else null
    }

    protected fun selectOptions(type: Type, optionIds: List<String>) {
        // A type becomes alternative when non-empty ids arrive before it has any entry in the map.
        if (optionIds.isNotEmpty() && !contains(type)) {
            alternativeTypes = alternativeTypes.plus(type)
        }

        val options: MutableMap<String, FilterOption> = filters.getOrPut(type) { mutableMapOf() }

        // unselect not included options
        options.filter { (optionId, option) ->
            optionId !in optionIds && option is BehaviorFilterOption.SelectedOption
        }.mapValues { (_, option) ->
            (option as BehaviorFilterOption.SelectedOption).unselect()
        }.run { options.putAll(this) }

        // if passed options are supposed to be all of them
        val containsAll = options.size == optionIds.size && optionIds.all { options.contains(it) }

        // if we are filtering by type with several variants and passed options are supposed to be all of them,
        // apply the ambiguity solver to all of them unless there is ambiguity
        if (type.isAlternativeFilterType() && containsAll) {
            // Only when the type is unambiguous (partly selected) does the stored solver decide
            // between all selected and all available. The !! holds because containsAll confirmed
            // every id is a key.
            if (!getHasAlternativeAmbiguity(type)) {
                optionIds
                    .map {
                        val behaviorFilterOption = when (alternativeTypeAmbiguitySolver) {
                            ALL_SELECTED -> options[it]!!.makeSelected()
                            NONE_SELECTED -> options[it]!!.makeAvailable()
                        }
                        it to behaviorFilterOption
                    }
                    .run { options.putAll(this) }
            }
        } else {
            optionIds
                .map {
                    // Ids not yet present are inserted as AlternativeOption placeholders, so the
                    // selection survives until setAvailableOptions supplies real options.
                    it to (options[it]?.makeSelected() ?: BehaviorFilterOption.AlternativeOption(it))
                }
                .run { options.putAll(this) }
        }
    }

    protected fun setAvailablePrices(prices: PriceRange) {
        val range = priceRange
        val minAvailable: Float
        val maxAvailable: Float

        // Both bounds at zero mean no prices were recorded yet, so the new range is taken as is.
        // Otherwise the range only widens: existing 100..500 with new 50..300 gives 50..500. A
        // null bound counts as 0, which pulls the minimum down to 0.
        if (range.minAvailable == 0f && range.maxAvailable == 0f) {
            minAvailable = prices.min?.toFloat() ?: 0f
            maxAvailable = prices.max?.toFloat() ?: 0f
        } else {
            minAvailable = min(range.minAvailable, prices.min?.toFloat() ?: 0f)
            maxAvailable = max(range.maxAvailable, prices.max?.toFloat() ?: 0f)
        }

        priceRange = range.copy(
            minAvailable = minAvailable,
            maxAvailable = maxAvailable
        )
    }

    protected fun setAvailableOptions(newOptions: List<BasicFilterOption>, type: Type) {
        val options: MutableMap<String, FilterOption> = filters.getOrPut(type) { mutableMapOf() }
        val newOptionIds = newOptions.map { it.id }.toSet()
        // disable options that are not in options anymore
        options
            .filter { (optionId, option) ->
                optionId !in newOptionIds && option is BehaviorFilterOption.AvailableOption
            }
            .mapValues { (_, option) ->
                (option as BehaviorFilterOption.AvailableOption).makeDisabled()
            }
            .run { options.putAll(this) }

        // filter newOptions of previous values without update
        val optionValues: List<Pair<String, FilterOption>> = if (type.isAlternativeFilterType()) {
            // For alternative types, only disabled options and alternative placeholders are
            // refreshed to available. Existing available or selected entries are kept.
            newOptions
                .filter { options[it.id] is BehaviorFilterOption.DisabledOption || options[it.id] is BehaviorFilterOption.AlternativeOption }
                .map { it.id to it.makeAvailable() }
        } else {
            // Every option except a selected one is overwritten with its available form, so
            // selections are preserved.
            newOptions
                .filter { options[it.id] !is BehaviorFilterOption.SelectedOption }
                .map { it.id to it.makeAvailable() }
        }
        options.putAll(optionValues)
    }

    fun Type.isAlternativeFilterType(): Boolean {
        return this in alternativeTypes
    }

    /**
     * An alternative type is ambiguous when nothing is selected or when all of its options are
     * selected. For example, a, b and c with only a selected gives false. Non-alternative types
     * are never ambiguous.
     */
    private fun getHasAlternativeAmbiguity(filterType: Type): Boolean {
        return if (filterType in alternativeTypes) {
            if (isSelected(filterType)) {
                filters[filterType]?.values?.all { it is BehaviorFilterOption.SelectedOption } ?: false
            } else {
                true
            }
        } else {
            false
        }
    }

    /**
     * Filter (attribute) type
     */
    @Parcelize
    data class Type(
        val defaultName: String,
        val apiName: String,
        val reesName: String = "",
        val reesUIName: String = if (reesName.isNotEmpty()) {
            /**
             * Uppercases the first character using the default locale, so "размер" becomes
             * "Размер".
             */
            val c = reesName[0]
            (if (c.isLowerCase()) c.titlecase(Locale.getDefault()) else c.toString()) + reesName.substring(1)
        } else reesName,
        val isBoolean: Boolean = false,
        val isSingleChoice: Boolean = false
    ) : Parcelable {

        // The context is not used. The label resolved when the companion was initialized is
        // returned.
        fun getUiName(context: Context): String {
            return defaultName
        }

        val isPrice
            get() = this == PRICE

        val isMultipleChoice
            get() = !isSingleChoice && !isBoolean && !isPrice

        // PRICE throws because it maps to two parameters. Types without a listed case fall back to
        // reesName.
        fun getParamName(): String {
            return when {
                this == COLORS -> "colors"
                this == IS_NEW -> "isNew"
                this == LEATHER -> "isLeather"
                this == BRANDS -> "marks"
                this == SEASONS -> "season"
                this == SIZES -> "sizes"
                this == PRICE -> throw IllegalArgumentException("No single matching param for $this, minPrice and maxPrice used instead")
                else -> reesName
            }
        }

        enum class AlternativeTypeAmbiguitySolver {
            ALL_SELECTED, NONE_SELECTED
        }

        companion object {
            /**
             * Labels are resolved through App.getInstance() when the companion initializes, so the
             * App instance must already exist. Labels keep the locale active at that moment. Since
             * Type is a data class, equality compares all fields.
             */
            val PRICE = Type(getString(R.string.label_filter_price), "price", "price_range")
            val PRODUCT_CATEGORY = Type(getString(R.string.product_category), "", "Категория товара")
            val BRANDS = Type(getString(R.string.label_brands), "marks", "Бренд")
            val SIZES = Type(getString(R.string.label_size), "sizes", "размер")
            val SEASONS = Type(getString(R.string.label_filter_seasons), "seasons", "Сезон")
            val COLORS = Type(getString(R.string.story_order_product_color), "colors", "Цвет")
            val COLLECTIONS = Type(getString(R.string.story_order_product_collection), "", "Коллекция")
            val UP_MATERIAL = Type(getString(R.string.story_order_product_material_up), "", "Материал верха")
            val LINING_MATERIAL = Type(getString(R.string.story_order_product_lining_material), "", "Материал подкладки")
            val SOLE_MATERIAL = Type(getString(R.string.story_order_product_sole_material), "", "Материал подошвы")
            val COMPLETENES = Type(getString(R.string.story_order_product_completeness), "", "Полнота")
            val LEATHER = Type(getString(R.string.story_order_product_leather), "", "Кожа")
            val IS_NEW = Type(getString(R.string.story_order_new), "isNew", "Новинка")
            val SALE = Type(getString(R.string.story_order_sale), "", "Распродажа")
            val TYPE_OF_FASTENER =
                Type(getString(R.string.story_order_type_of_fastener), "", "Вид застёжки")
            val DECORATIVE_ELEMENT =
                Type(getString(R.string.story_order_decorative_element), "", "Декоративный элемент")
            val IS_METAL = Type(getString(R.string.story_order_metal), "", "metal_products_ru")

            /**
             * Lists the types cleared by clearRecognizedTypes, including PRICE and IS_METAL.
             */
            val defaultTypes: List<Type> = listOf(
                PRODUCT_CATEGORY,
                BRANDS,
                SIZES,
                SEASONS,
                COLORS,
                COLLECTIONS,
                UP_MATERIAL,
                LINING_MATERIAL,
                SOLE_MATERIAL,
                COMPLETENES,
                LEATHER,
                IS_NEW,
                SALE,
                TYPE_OF_FASTENER,
                DECORATIVE_ELEMENT,
                PRICE,
                IS_METAL
            )

            private fun getString(@StringRes strId: Int): String {
                return App.getInstance().getString(strId)
            }
        }
    }
}
