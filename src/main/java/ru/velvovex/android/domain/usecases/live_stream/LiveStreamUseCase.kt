/*
 * Fetches a single live stream's short info by its id from LiveStreamsService and returns what
 * parse() yields for the service's response.
 */
package ru.velvovex.android.domain.usecases.live_stream

import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.response.streams.LiveStreamShort
import ru.velvovex.android.data.retrofit.service.LiveStreamsService
import ru.velvovex.android.domain.base.UseCase

class LiveStreamUseCase(
    private val api: LiveStreamsService
) : UseCase<Int, LiveStreamShort> {

    /**
     * The stream id goes straight to the service with no checks.
     */
    override suspend fun execute(streamId: Int): LiveStreamShort {
        return api
            .getStreamInfo(
                streamId,
            )
            .parse()
    }
}
