/*
 * Loads every category, reusing the in-memory holder while its data is valid and otherwise
 * fetching them for the current location and storing them in the holder. It then finds the
 * requested parent and its children. The Result carries the parent, its children, the parent's
 * retail group and a flag for a childless level. A "see all" entry goes first when the parent
 * allows one.
 */
package ru.velvovex.android.domain.usecases.catalog

import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.CatalogApiService
import ru.velvovex.android.data.storage.InMemoryCategoriesHolder
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.Category
import ru.velvovex.android.domain.model.getCategoriesByParent

class GetCategoriesUseCase(
    private val api: CatalogApiService,
    private val locationRepo: LocationRepo,
    private val storage: InMemoryCategoriesHolder
) : UseCase<GetCategoriesUseCase.Params, GetCategoriesUseCase.Result> {

    override suspend fun execute(params: Params): Result {
        val allCategories = with(storage) {
            // On a miss the list is fetched with the current location id, parsed and added to the
            // holder, so the next call can read it from storage.
            if (isDataValid()) getItems()
            else api.getCategories(locationRepo.locationId).parse().also { add(it) }
        }
        // the parent may be referenced either by import id or by machine name
        val parentCategory = allCategories.firstOrNull {
            it.importId == params.parentCategory || it.machineName == params.parentCategory
        }
        val categories = allCategories
            .getCategoriesByParent(params.parentCategory)
            .toMutableList()
        // if after we got empty list -> mark that it what last lvl category
        val isLastLvl = categories.isEmpty()
        // Falls back to an empty list when no parent matched.
        val retailGroup = parentCategory?.retailGroup ?: emptyList()

        if (parentCategory != null && parentCategory.seeAllCategoryCanBeAdded) {
            // Index 0 puts the "see all" entry ahead of the real children, for example [See all,
            // A, B].
            categories.add(
                0,
                Category.getSeeAllCategory(
                    retailGroup,
                    parentCategory.level,
                    params.parentCategory,
                    parentCategory.name,
                    parentCategory.uniqueId
                )
            )
        }
        return Result(parentCategory, categories, retailGroup, isLastLvl)
    }

    data class Params(
        val parentCategory: String?,
    )

    data class Result(
        val parentCategory: Category?,
        val categories: List<Category>,
        val retailGroup: List<String>,
        val isLastLvl: Boolean
    )
}
