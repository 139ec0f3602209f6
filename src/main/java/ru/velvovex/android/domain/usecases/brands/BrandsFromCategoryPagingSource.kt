/*
 * Gives Paging an already-loaded brand list as one page with no neighbours, so nothing more is
 * loaded.
 */
package ru.velvovex.android.domain.usecases.brands

import androidx.paging.PagingSource
import androidx.paging.PagingState

import ru.velvovex.android.domain.model.Brand

class BrandsFromCategoryPagingSource(private val brands: List<Brand>) : PagingSource<Unit,Brand>() {
    override suspend fun load(params: LoadParams<Unit>): LoadResult<Unit, Brand> =
        LoadResult.Page(
            data = brands,
            prevKey = null,
            nextKey = null
        )

    /**
     * A null refresh key makes a refresh load the single page again.
     */
    override fun getRefreshKey(state: PagingState<Unit, Brand>): Unit? = null
}
