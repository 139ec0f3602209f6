/*
 * Builds Paging flows of brands with 20-item pages. One flow is backed by the catalog service with
 * an optional name filter, and the other by a fixed brand list. Each factory lambda creates a new
 * paging source, because Paging needs a fresh source after every invalidation.
 */
package ru.velvovex.android.domain.usecases.brands

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import kotlinx.coroutines.flow.Flow

import ru.velvovex.android.data.retrofit.service.CatalogApiService
import ru.velvovex.android.domain.model.Brand

class BrandsRepository(private val service: CatalogApiService) {
    fun getBrands(name: String? = null): Flow<PagingData<Brand>> {
        return Pager(
            config = PagingConfig(
                pageSize = 20,
                enablePlaceholders = true
            ),
            pagingSourceFactory = { BrandsPagingSource(service, name) }
        ).flow
    }

    fun getBrandsFromCategory(brands: List<Brand>) = Pager(
        config = PagingConfig(
            pageSize = 20,
            enablePlaceholders = true
        ),
        pagingSourceFactory = { BrandsFromCategoryPagingSource(brands) }
    ).flow
}
