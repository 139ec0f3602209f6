/*
 * Fetches the full highlight story list for a location and passes the API response through parse
 * to get the items. The location id comes from LocationRepo when it is non-empty, and otherwise
 * from the top entry of LocationResultHolder.
 */
package ru.velvovex.android.domain.usecases.highlights

import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.ScreenApiService
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.network.highlights.HighlightsStoryItem
import ru.velvovex.android.presentation.screens.LocationResultHolder

class GetHighlightsUseCase(
    private val locationRepo: LocationRepo,
    private val screenApiService: ScreenApiService,
    private val locationResultHolder: LocationResultHolder,
) : UseCase<Unit, List<HighlightsStoryItem>> {

    override suspend fun execute(params: Unit): List<HighlightsStoryItem> {
        val locationId = if (!locationRepo.locationId.isNullOrEmpty()) {
            locationRepo.locationId
        } else {
            // With no stored id and no top result, an empty location id is sent.
            locationResultHolder.top?.locationId ?: ""
        }
        return screenApiService.getHighlightsAll(
            locationId = locationId
        ).parse()
    }
}
