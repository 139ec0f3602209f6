/*
 * Gson deserializer that turns a JSON object keyed by filter name, each entry holding a "values"
 * object that maps option keys to product counts, into a map from catalog filter type to a sorted
 * option list. Each key is checked for exclusion and validity, resolved to a type, turned into
 * options and sorted. removeWrongVariants then drops options whose name is in failureVariants.
 * Color options come from colorsRepo's color groups, and leather and yes/no labels come from
 * Resources strings.
 */
package ru.velvovex.android.data.retrofit.serializers

import android.content.res.Resources
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import java.util.Locale
import ru.velvovex.android.R
import ru.velvovex.android.data.storage.pref.repos.ColorsRepo
import ru.velvovex.android.domain.model.catalog.BasicFilterOption
import ru.velvovex.android.domain.model.catalog.CatalogFilters
import ru.velvovex.android.domain.usecases.recommends.REESMediator

/**
 * Color options are found by id in colorsRepo.colorGroups at parse time, so groups that are not
 * loaded yet make every color option drop out.
 */
class ReesFiltersDeserializer(
    private val colorsRepo: ColorsRepo,
    private val resources: Resources,
) : JsonDeserializer<REESMediator.SearchResponse.Filters> {
    /**
     * Value keys matching these strings are dropped from options; a filter other than leather or
     * boolean whose values contain only these is rejected as invalid.
     */
    private val failureVariants = listOf(TRUE, FALSE, "null")

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): REESMediator.SearchResponse.Filters {
        val result = hashMapOf<CatalogFilters.Type, List<BasicFilterOption>>()
        // The lit label makes each return@lit skip to the next filter key, like continue.
        json.asJsonObject.keySet().forEach lit@{ filterName ->
            if (shouldExcludeFilter(filterName)) return@lit
            else {

                // Leather and boolean filters use "true"/"false" as real option keys, so only
                // "null" counts as unusable for them; for example {"true":5,"false":3} is valid
                // for кожа but rejected for any other filter.
                val keepsBooleanValues = isLeatherFilter(filterName) || isBooleanFilter(filterName)
                val unusableValues = if (keepsBooleanValues) listOf("null") else failureVariants
                // The key comes from keySet, so the lookup is non-null; isValidFilter returns
                // false when "values" is missing or not an object.
                if (!isValidFilter(json.asJsonObject[filterName]!!, unusableValues)) return@lit
                // ONLY_CATALOG_FILTERS is true, so names without a default catalog type are
                // skipped; the getType branch would otherwise build a type on the fly.
                val filterType = if (ONLY_CATALOG_FILTERS) getDefaultType(filterName) ?: return@lit
                else getType(filterName)
                val valuesMap = HashMap<String, Int>()
                // Maps each option key to its product count read with asInt.
                json.asJsonObject.getAsJsonObject(filterName).getAsJsonObject(VALUES).keySet().toList().forEach {
                    valuesMap[it] = json.asJsonObject.getAsJsonObject(filterName).getAsJsonObject(VALUES)[it].asInt
                }
                val filterValues = getPropertySafely {
                    json.asJsonObject.getAsJsonObject(filterName).getAsJsonObject(VALUES).keySet().toList()
                }
                // Options resolved to null, such as unknown color ids, are removed, and a missing
                // count falls back to 0.
                val filterOptions = filterValues
                    ?.map { getFilterOption(filterType, it, valuesMap[it] ?: 0) }
                    ?.filterNotNull()
                    ?: emptyList()
                // A boolean filter needs both sides to be useful, so one with only a "true" option
                // is skipped.
                if (filterType.isBoolean && filterOptions.size < 2) return@lit
                when {
                    // The name is matched case-insensitively against season, size and fullness.
                    // These are sorted by option name as plain strings, so "10" comes before "9".
                    // All others are sorted by descending product count.
                    FILTERS_FOR_NAME_SORT.any {
                        it.lowercase(Locale.ROOT) == filterName.lowercase(Locale.ROOT)
                    } -> result[filterType] = filterOptions.sortedBy {
                        it.name
                    }
                    else -> result[filterType] = filterOptions.sortedByDescending {
                        it.productCount
                    }
                }
            }
        }

        val f = removeWrongVariants(result)
        return REESMediator.SearchResponse.Filters(
            f,
            null
        )
    }

    private fun removeWrongVariants(items: HashMap<CatalogFilters.Type, List<BasicFilterOption>>): HashMap<CatalogFilters.Type, List<BasicFilterOption>> {
        val result = hashMapOf<CatalogFilters.Type, List<BasicFilterOption>>()
        // The map that mapValues returns is discarded; the lambda itself fills result, one entry
        // per input type.
        items.mapValues { (type, options) ->
            val n = arrayListOf<BasicFilterOption>()
            options.forEach { o ->
                if (o.name in failureVariants) return@forEach
                else n.add(o)
            }
            result[type] = n
        }
        return result
    }

    /**
     * Valid when at least one value key is not in unusableValues; any exception, such as a missing
     * or non-object "values", counts as invalid.
     */
    private fun isValidFilter(json: JsonElement, unusableValues: List<String>): Boolean {
        return try {
            json.asJsonObject[VALUES].asJsonObject.keySet().filterNot {
                it in unusableValues
            }.isNotEmpty()
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Only JsonParseException and NullPointerException become null; any other exception propagates
     * to deserialize.
     */
    private fun <T> getPropertySafely(func: () -> T): T? {
        return try {
            func()
        } catch (e: JsonParseException) {
            null
        } catch (e: NullPointerException) {
            null
        }
    }

    private fun getFilterOption(
        filterType: CatalogFilters.Type,
        value: String,
        productCount: Int
    ): BasicFilterOption? {
        // Color is tested first, then leather, then boolean; the else branch uses the raw value
        // key as both id and name.
        return when {
            // The value is a color-group id, and no match yields null, which drops the option.
            isColorFilter(filterType.reesName) -> {
                colorsRepo.colorGroups.find {
                    it.id == value
                }?.toColorFilterOption()
            }
            isLeatherFilter(filterType.reesName) -> {
                BasicFilterOption.LeatherFilterOption(
                    getLeatherOptionName(value),
                    value,
                    productCount,
                )
            }
            isBooleanFilter(filterType.reesName) -> {
                BasicFilterOption.ReesBooleanFilterOption(
                    filterType.reesName,
                    value,
                    productCount
                )
            }
            else -> {
                BasicFilterOption.ReesFilterOption(
                    value,
                    if (isBooleanFilter(filterType.reesName)) getBooleanOptionName(value) else value,
                    productCount,
                )
            }
        }
    }

    /**
     * Maps "true"/"false" to the yes/no strings, lowercased in the device locale; any other value
     * is returned as is.
     */
    private fun getBooleanOptionName(value: String): String {
        return when (value) {
            TRUE -> resources.getString(R.string.yes).lowercase(Locale.getDefault())
            FALSE -> resources.getString(R.string.no).lowercase(Locale.getDefault())
            else -> value
        }
    }

    /**
     * "true" means natural leather and "false" artificial; other values pass through unchanged.
     */
    private fun getLeatherOptionName(value: String): String {
        return when (value) {
            TRUE -> resources.getString(R.string.natural_leather)
            FALSE -> resources.getString(R.string.artificial_leather)
            else -> value
        }
    }

    /**
     * The raw цвет and hex keys are never turned into filters; color is offered only through the
     * цветфильтр key.
     */
    private fun shouldExcludeFilter(reesName: String): Boolean {
        return reesName in listOf(HEX, COLOR)
    }

    private fun isColorFilter(reesName: String): Boolean {
        return reesName == COLOR_FILTER
    }

    private fun isLeatherFilter(reesName: String): Boolean {
        return reesName == LEATHER
    }

    private fun isBooleanFilter(reesName: String): Boolean {
        return reesName in listOf(IS_NEW, IS_PROMOTION, IS_SALE)
    }

    /**
     * The color filter gets its label string; any other name has its first character title-cased,
     * for example "размер" becomes "Размер", and an empty name stays empty.
     */
    private fun getUIName(reesName: String): String {
        return when {
            isColorFilter(reesName) -> resources.getString(R.string.label_color)
            reesName.isNotEmpty() -> (reesName[0].run {
                if (isLowerCase()) titlecase(Locale.getDefault()) else toString()
            }) + reesName.substring(1)
            else -> reesName
        }
    }

    /**
     * A known default type wins; otherwise a type is built with an empty first argument and
     * flagged boolean for the three boolean names.
     */
    private fun getType(reesName: String): CatalogFilters.Type {
        return getDefaultType(reesName)
            ?: CatalogFilters.Type(
                "",
                reesName,
                getUIName(reesName),
                isBoolean = isBooleanFilter(reesName),
            )
    }

    private fun getDefaultType(reesName: String) = CatalogFilters.Type.defaultTypes.find {
        it.reesName == reesName
    }

    companion object {
        private const val COLOR = "цвет"
        private const val LEATHER = "кожа"
        private const val HEX = "hex"
        private const val COLOR_FILTER = "цветфильтр"

        private const val IS_NEW = "новинка"
        private const val IS_PROMOTION = "акция"
        private const val IS_SALE = "распродажа"

        private const val SEAZON_FILTER_NAME = "Сезон"
        private const val SIZE_FILTER_NAME = "Размер"
        private const val VALUE_FILTER_NAME = "Полнота"
        /**
         * Names are compared lowercased in deserialize, so the capitalization here does not
         * matter.
         */
        private val FILTERS_FOR_NAME_SORT = arrayListOf(
            SEAZON_FILTER_NAME, SIZE_FILTER_NAME, VALUE_FILTER_NAME
        )
        private const val VALUES = "values"
        private const val TRUE = "true"
        private const val FALSE = "false"
        private const val ONLY_CATALOG_FILTERS =
            true // Учитываются только фильтры, известные каталогу
    }
}
