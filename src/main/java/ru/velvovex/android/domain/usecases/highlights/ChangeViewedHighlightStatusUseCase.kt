/*
 * Reports one highlight id as viewed to the API and returns the response's status string; only the
 * exact value "success" records the id in the in-memory status holder.
 */
package ru.velvovex.android.domain.usecases.highlights

import ru.velvovex.android.data.retrofit.request.highlights.ChangeViewedHighlightStatusBody
import ru.velvovex.android.data.retrofit.service.ScreenApiService
import ru.velvovex.android.data.storage.InMemoryHighlightStatusHolder
import ru.velvovex.android.domain.base.UseCase

class ChangeViewedHighlightStatusUseCase(
    private val inMemoryHighlighlightStatusHolder: InMemoryHighlightStatusHolder,
    val api: ScreenApiService,
) : UseCase<ChangeViewedHighlightStatusUseCase.Params, String> {

    data class Params(val id: String)

    override suspend fun execute(params: Params): String {
        val body = ChangeViewedHighlightStatusBody(id = params.id)
        val response = api.changeViewedHighlightStatus(body = body).body()
        /**
         * A missing body or null data yields an empty string, so the holder is left unchanged.
         */
        val status = response?.data ?: ""
        if (status == "success") inMemoryHighlighlightStatusHolder.putHighlightsId(highlightId = params.id)
        return status
    }
}
