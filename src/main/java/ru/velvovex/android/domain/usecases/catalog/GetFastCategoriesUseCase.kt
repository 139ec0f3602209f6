/*
 * Builds the fast-category strip for the current category: its siblings, meaning the children of
 * its parent, taken from cached or freshly fetched categories. The entry matching the current
 * category is swapped for a selected copy and moved to the front. A null current category
 * short-circuits to an empty list without touching storage or the network. toSelectActiveCategory
 * changes the list in place, so it must run before the sort.
 */
package ru.velvovex.android.domain.usecases.catalog

import androidx.annotation.StringRes
import ru.velvovex.android.App
import ru.velvovex.android.R
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.CatalogApiService
import ru.velvovex.android.data.storage.InMemoryCategoriesHolder
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.Category
import ru.velvovex.android.domain.model.getCategoriesByParent

class GetFastCategoriesUseCase(
    private val api: CatalogApiService,
    private val locationRepo: LocationRepo,
    private val storage: InMemoryCategoriesHolder
) : UseCase<GetFastCategoriesUseCase.Params, List<Category>> {

    data class Params(val currentCategory: Category?)

    override suspend fun execute(params: Params): List<Category> {
        return with(params) {
            if (currentCategory==null)
                // Leaves the with block early, so no categories are loaded for a null category.
                return@with listOf()

            val allCategories = with(storage) {
                if (isDataValid()) getItems()
                else api.getCategories(locationRepo.locationId).parse().also { add(it) }
            }
            val categories = allCategories
                .getCategoriesByParent(currentCategory.parent)
                .toMutableList()
            // Copied into an ArrayList because toSelectActiveCategory takes that type and replaces
            // an element in place.
            val longCategories = ArrayList(categories)

            toSelectActiveCategory(longCategories, currentCategory)

            // Selected entries (true) sort before unselected ones. The sort is stable, so the rest
            // keep their order: [A, B*, C] becomes [B*, A, C].
            return@with longCategories.sortedByDescending { it.isSelectedInFastCategories }//переносим активную категорию на первое место
        }
    }

    private fun makeNewSaleFastCategoryList(parentCategory: Category): ArrayList<Category> {
        return ArrayList<Category>().also { list ->
            list.add(
                parentCategory.copy(
                    name = getString(R.string.only_new),
                    isOnlyNew = true,
                    isWithDiscount = false
                )
            )
            list.add(
                parentCategory.copy(
                    name = getString(R.string.with_discount),
                    isOnlyNew = false,
                    isWithDiscount = true
                )
            )
        }
    }

    private fun toSelectActiveCategory(
        categories: ArrayList<Category>,
        parentCategory: Category
    ) {
        // A sibling matches only when importId and both filter flags equal the current category's.
        // The same importId with a different isOnlyNew gives no match.
        val selectedCategoryIndex = categories.indexOfFirst {
            it.importId == parentCategory.importId &&
                    it.isOnlyNew == parentCategory.isOnlyNew &&
                    it.isWithDiscount == parentCategory.isWithDiscount
        }

        // When indexOfFirst returns -1, nothing is marked and the sort in execute leaves the order
        // unchanged.
        if (selectedCategoryIndex >= 0) {
            // The slot gets a copy of the current category, not of the list item, so the returned
            // entry carries the current category's own fields and filter flags.
            categories[selectedCategoryIndex] = parentCategory.copy(isSelectedInFastCategories = true)
        }
    }

    /**
     * Resolves strings through the application-wide instance, so it depends on that instance being
     * set.
     */
    private fun getString(@StringRes res: Int) = App.instance.getString(res)
}
