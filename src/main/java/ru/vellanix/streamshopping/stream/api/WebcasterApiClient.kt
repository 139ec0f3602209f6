/*
 * Fetches XML over HTTP with the injected OkHttpClient and parses it into Feed or Video objects,
 * and posts playback statistics as a form. feed and video both go through requestAndParse, which
 * runs on Dispatchers.IO, sends a GET, and throws WebcasterApiClientError on a non-2xx status or a
 * missing body. sendPlaybackStatistics builds the form and sends it through post, which only
 * checks the status.
 */
package ru.vellanix.streamshopping.stream.api

import java.io.Reader
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import ru.vellanix.streamshopping.stream.model.enity.Feed
import ru.vellanix.streamshopping.stream.model.enity.PlaybackStatisticsParameters
import ru.vellanix.streamshopping.stream.model.enity.Video
import ru.vellanix.streamshopping.stream.model.parser.parseXmlFeed
import ru.vellanix.streamshopping.stream.model.parser.parseXmlVideo
import ru.vellanix.streamshopping.stream.network.enqueueAndAwait

/**
 * Default statistics endpoint, used when the stream.statsUrl system property is not set.
 */
private const val PLAYBACK_STATISTICS_URL = "https://bl.webcaster.pro/"

class WebcasterApiClient @Inject constructor(
    private val httpClient: OkHttpClient
) {

    @Throws(WebcasterApiClientError::class)
    suspend fun feed(url: String): Feed {
        return requestAndParse(
            url = url,
            parser = ::parseXmlFeed
        )
    }

    @Throws(WebcasterApiClientError::class)
    suspend fun video(url: String): Video {
        return requestAndParse(
            url = url,
            parser = ::parseXmlVideo
        )
    }

    @Throws(WebcasterApiClientError::class)
    suspend fun sendPlaybackStatistics(statisticsParameters: PlaybackStatisticsParameters) {
        // addEncoded adds values as given without percent-encoding them, so each value must
        // already be form-encoded; type and user_id are left out when null.
        val formBody = FormBody.Builder().apply {
            addEncoded("ticket", statisticsParameters.ticket)
            statisticsParameters.type?.apply { addEncoded("type", this) }
            addEncoded("event_id", statisticsParameters.eventId)
            addEncoded("m", statisticsParameters.minute)
            addEncoded("uid", statisticsParameters.uid)
            addEncoded("sign", statisticsParameters.sign)
            addEncoded("exp", statisticsParameters.exp)
            statisticsParameters.userId?.apply { addEncoded("user_id", this) }
            addEncoded("deviceid", statisticsParameters.deviceId)
            addEncoded("app_id", statisticsParameters.appId)
        }.build()

        val request = Request.Builder()
            .url(System.getProperty("stream.statsUrl", PLAYBACK_STATISTICS_URL))
            .post(formBody)
            .build()

        post(request)
    }

    @Throws(WebcasterApiClientError::class)
    private suspend fun post(request: Request) {
        // Unlike requestAndParse, this does not switch to Dispatchers.IO and never reads the body;
        // use closes the response on success or error.
        httpClient.newCall(request).enqueueAndAwait().use { response ->
            if (!response.isSuccessful) {
                throw WebcasterApiClientError(response.message)
            }
        }
    }

    @Throws(WebcasterApiClientError::class)
    private suspend fun <T> requestAndParse(
        url: String,
        parser: (Reader) -> T
    ): T = withContext(Dispatchers.IO) {
        val request = Request.Builder()
            .get()
            .url(url)
            .build()

        return@withContext httpClient.newCall(request).enqueueAndAwait().use {
            if (!it.isSuccessful) {
                throw WebcasterApiClientError(it.message)
            }

            val responseBody = it.body
                ?: throw WebcasterApiClientError("Empty response body")

            val reader: Reader = responseBody.charStream()

            // The parser runs inside both use blocks, so it must read everything it needs before
            // returning; any lazy result would see a closed stream.
            reader.buffered().use { bufferedReader -> parser(bufferedReader) }
        }
    }
}
