/*
 * Wraps four HTTP calls (fetching campaigns, posting answers, posting a visit and uploading a
 * screenshot) as RxJava Singles over one shared Volley queue. Each method fills the placeholders
 * of an ApiPath template through UrlBuilder and enqueues a request when the Single is subscribed.
 * Volley's success or error callback is routed to a companion helper, which emits only while the
 * subscriber has not disposed. urlBuilder and applicationContext are field-injected, so the queue
 * is created lazily on first use.
 */
package xyz.meltevo.dialog

import android.content.Context
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.Volley
import feedback.shared.sdk.api.network.entities.CampaignPagesResult
import feedback.shared.sdk.api.network.entities.GetCampaignsResponse
import feedback.shared.sdk.api.network.entities.PostCampaignAnswersRequest
import feedback.shared.sdk.api.network.entities.PostCampaignAnswersResponse
import feedback.shared.sdk.api.network.entities.PostScreenshotResponse
import feedback.shared.sdk.api.network.entities.PostVisitsRequest
import feedback.shared.sdk.api.network.entities.PostVisitsResponse
import feedback.shared.sdk.api.network.entities.ScreenshotResult
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class FeedbackApiClient @Inject constructor() {

    /**
     * Lazy because applicationContext is a lateinit field injected after construction, and
     * building the queue in the initializer would read it too early. Once built, the same queue
     * serves every request of this singleton.
     */
    private val requestQueue : Lazy<RequestQueue> = lazy {
        // falls back to the default stack when the custom socket factory cannot be created
        val stack = try {
            HurlStack(null, TlsSocketFactory());
        } catch (e: Exception) {
            HurlStack();
        }
        Volley.newRequestQueue(applicationContext, stack)
    }

    /**
     * Supplies baseUrl and the apiUrl value that replaces {apiVersion} in every request path.
     */
    @Inject
    internal lateinit var urlBuilder: SdkUrlProvider

    @Inject
    internal lateinit var applicationContext: Context


    /**
     * Nothing is sent until subscription, and each subscription enqueues a fresh request.
     * Disposing does not cancel the Volley request; a late response is only dropped by the
     * isDisposed check in the helpers.
     */
    fun getCampaigns(appId: String): Single<GetCampaignsResponse> {
        return Single.create<GetCampaignsResponse> { emitter ->

            val builder = xyz.meltevo.dialog.UrlBuilder(urlBuilder.baseUrl, ApiPath.GET_CAMPAIGNS)

            builder.urlWith("{apiVersion}", urlBuilder.apiUrl)

            builder.urlWith("{appId}", appId)

            builder.urlWith("{uid}", DeviceUtils.uid(applicationContext))

            // toLanguageTag turns the device's default locale into a BCP 47 tag such as "en-US".
            builder.urlWith("{language}", Locale.getDefault().toLanguageTag())

            requestQueue.value.add(
                JsonRequest<GetCampaignsResponse>(builder,
                    Response.Listener { response ->
                        emitCampaigns(emitter, response)
                    },
                    Response.ErrorListener { error ->
                        emitError(emitter, error)
                    },
                )
            )
        }

    }

    /**
     * Only {apiVersion} and {projectId} are filled in the path. The whole pagesResult travels in
     * the request body, with PostCampaignAnswersResponse given as the expected response type.
     */
    fun sendAnswers(pagesResult: CampaignPagesResult): Single<PostCampaignAnswersResponse> {
        return Single.create<PostCampaignAnswersResponse> { emitter ->
            val builder = xyz.meltevo.dialog.UrlBuilder(urlBuilder.baseUrl, ApiPath.POST_ANSWERS)

            builder.urlWith("{apiVersion}", urlBuilder.apiUrl)

            builder.urlWith("{projectId}", pagesResult.projectId.toString())


                requestQueue.value.add(JsonPostRequest(builder,
                    PostCampaignAnswersRequest(
                        pagesResult
                    ),
                    PostCampaignAnswersResponse::class.java,
                    Response.Listener { response ->
                        emitAnswers(emitter, response)

                    },
                    Response.ErrorListener { error ->
                        emitAnswersError(emitter, error)
                    }
                )
                )


        }
    }

    /**
     * Unlike sendAnswers, the project id goes into the request body rather than the path.
     */
    fun sendVisit(projectId: Int ): Single<PostVisitsResponse> {
        return Single.create<PostVisitsResponse> { emitter ->
            val builder = xyz.meltevo.dialog.UrlBuilder(urlBuilder.baseUrl, ApiPath.POST_VISITS)

            builder.urlWith("{apiVersion}", urlBuilder.apiUrl)


            requestQueue.value.add(JsonPostRequest(builder,
                PostVisitsRequest(
                    projectId
                ),
                PostVisitsResponse::class.java,
                Response.Listener { response ->
                    emitVisits(emitter, response)

                },
                Response.ErrorListener { error ->
                    emitVisitsError(emitter, error)
                }
            )
            )


        }
    }

    /**
     * Only {apiVersion} is substituted here; the screenshot data and the builder are both handed
     * to PostScreenshotRequest.
     */
    fun sendScreenshot(screenshotResult: ScreenshotResult): Single<PostScreenshotResponse> {
        return Single.create<PostScreenshotResponse> { emitter ->
            val builder = xyz.meltevo.dialog.UrlBuilder(urlBuilder.baseUrl, ApiPath.POST_SCREENSHOTS)

            builder.urlWith("{apiVersion}", urlBuilder.apiUrl)

            requestQueue.value.add(PostScreenshotRequest(screenshotResult,
                builder,
                Response.Listener { response ->
                    emitScreenshot(emitter, response)

                },
                Response.ErrorListener { error ->
                    emitScreenshotError(emitter, error)
                }
            )
            )


        }
    }

    /**
     * Every helper forwards only while the emitter is live, because Volley invokes its listeners
     * whether or not the subscriber is still there.
     */
    companion object {
        private fun emitCampaigns(emitter: SingleEmitter<GetCampaignsResponse>, response: GetCampaignsResponse) {
            if (!emitter.isDisposed) {
                emitter.onSuccess(response)
            }
        }

        private fun emitAnswers(emitter: SingleEmitter<PostCampaignAnswersResponse>, response: PostCampaignAnswersResponse) {
            if (!emitter.isDisposed) {
                emitter.onSuccess(response)
            }
        }

        private fun emitScreenshot(emitter: SingleEmitter<PostScreenshotResponse>, response: PostScreenshotResponse) {
            if (!emitter.isDisposed) {
                emitter.onSuccess(PostScreenshotResponse("ok"))
            }
        }

        private fun emitVisits(emitter: SingleEmitter<PostVisitsResponse>, response: PostVisitsResponse) {
            if (!emitter.isDisposed) {
                emitter.onSuccess(response)
            }
        }

        /**
         * fillInStackTrace refills the error's stack at this callback and returns the same
         * VolleyError, which becomes the Single's error. The three other error helpers do the same
         * for their own calls.
         */
        private fun emitError(emitter: SingleEmitter<*>, error: VolleyError) {
            if (!emitter.isDisposed) {
                emitter.onError(error.fillInStackTrace())
            }
        }

        private fun emitAnswersError(emitter: SingleEmitter<*>, error: VolleyError) {
            if (!emitter.isDisposed) {
                emitter.onError(error.fillInStackTrace())
            }
        }

        private fun emitScreenshotError(emitter: SingleEmitter<*>, error: VolleyError) {
            if (!emitter.isDisposed) {
                emitter.onError(error.fillInStackTrace())
            }
        }

        private fun emitVisitsError(emitter: SingleEmitter<*>, error: VolleyError) {
            if (!emitter.isDisposed) {
                emitter.onError(error.fillInStackTrace())
            }
        }
    }
}
