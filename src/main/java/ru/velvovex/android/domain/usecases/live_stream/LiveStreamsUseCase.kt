/*
 * Requests one page of live streams from LiveStreamsService for the given page size and page
 * number and returns the parsed LiveStreamsResponse.
 */
package ru.velvovex.android.domain.usecases.live_stream

import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.response.streams.LiveStreamsResponse
import ru.velvovex.android.data.retrofit.service.LiveStreamsService
import ru.velvovex.android.domain.base.UseCase

class LiveStreamsUseCase(
    private val api: LiveStreamsService
) : UseCase<LiveStreamsUseCase.Params, LiveStreamsResponse> {

    override suspend fun execute(params: Params): LiveStreamsResponse {
        return api
            .getStreams(
                size = params.size,
                page = params.page,
            )
            .parse()
    }

    /**
     * Size defaults to 20, but page has no default, so every caller must pass the page number.
     */
    data class Params(
        val size: Int = 20,
        val page: Int
    )
}
