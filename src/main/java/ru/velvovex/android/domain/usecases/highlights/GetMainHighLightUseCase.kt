/*
 * Fetches the single main highlight for a location, choosing the location id the same way as the
 * list fetch: the stored id first, then the holder's top result.
 */
package ru.velvovex.android.domain.usecases.highlights

import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.ScreenApiService
import ru.velvovex.android.data.storage.pref.repos.LocationRepo
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.network.highlights.HighlightsStoryItem
import ru.velvovex.android.presentation.screens.LocationResultHolder

class GetMainHighLightUseCase(
    private val locationRepo: LocationRepo,
    private val api: ScreenApiService,
    private val locationResultHolder: LocationResultHolder,
) : UseCase<Unit, HighlightsStoryItem> {

    override suspend fun execute(params: Unit): HighlightsStoryItem {
        val locationId = if (!locationRepo.locationId.isNullOrEmpty()) {
            locationRepo.locationId
        } else {
            // Falls back to an empty id when neither source has one; parse then produces the item
            // from the response.
            locationResultHolder.top?.locationId ?: ""
        }
        return api.getMainHighlight(
            locationId = locationId
        ).parse()
    }
}
