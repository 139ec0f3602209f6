/*
 * Loads brands page by page from the catalog service, optionally filtered by name, for Paging.
 * Each load requests the page in the key, or page 1 when there is none, with the requested size.
 * Any exception becomes an error result instead of propagating.
 */
package ru.velvovex.android.domain.usecases.brands

import androidx.paging.PagingSource
import androidx.paging.PagingState

import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.CatalogApiService
import ru.velvovex.android.domain.model.Brand

class BrandsPagingSource(private val service: CatalogApiService, private val brandName: String? = null) : PagingSource<Int, Brand>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Brand> {
        return try {
            val currentPage = params.key ?: INITIAL_PAGE_INDEX
            val response = service.getBrands(currentPage, params.loadSize, brandName).parse()
            LoadResult.Page(
                data = response.res,
                prevKey = if (currentPage == INITIAL_PAGE_INDEX) null else currentPage,
                nextKey = if (response.totalPages == response.page) {
                    null
                } else {
                    response.page + 1
                }
            )
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
    }

    /**
     * A null refresh key makes a refresh start again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Brand>): Int? = null

    companion object {
        private const val INITIAL_PAGE_INDEX = 1
    }
}
