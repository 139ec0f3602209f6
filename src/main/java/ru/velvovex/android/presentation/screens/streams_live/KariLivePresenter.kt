/*
 * Shows a paged list of live streams and opens a chosen stream for watching. A refresh clears the
 * list and requests page 1, and each page result is added to streams. currentPaginationParams
 * records whether onPageEnd can fetch another page. Opening a stream loads its info first. With a
 * feed URL, the chat identity comes from the login or else from a stored name, and the view is
 * asked for a name when neither exists. Then StreamParameters go to the view.
 */
package ru.velvovex.android.presentation.screens.streams_live

import android.app.PendingIntent
import android.content.Intent
import ru.vellanix.streamshopping.stream.screens.stream.StreamParameters
import ru.velvovex.android.App
import ru.velvovex.android.R
import ru.velvovex.android.data.retrofit.response.streams.LiveStream
import ru.velvovex.android.data.retrofit.response.streams.LiveStreamShort
import ru.velvovex.android.data.retrofit.response.streams.LiveStreamsResponse
import ru.velvovex.android.data.storage.pref.PrefUserStreamInfoRepo
import ru.velvovex.android.data.storage.pref.repos.TokensRepo
import ru.velvovex.android.data.storage.pref.repos.UserInfoRepo
import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider
import ru.velvovex.android.domain.usecases.live_stream.LiveStreamUseCase
import ru.velvovex.android.domain.usecases.live_stream.LiveStreamsUseCase
import ru.velvovex.android.presentation.common.base.CustomException
import ru.velvovex.android.presentation.common.base.ErrorHandler
import ru.velvovex.android.presentation.common.base.refreshable.RefreshablePresenter
import ru.velvovex.android.presentation.common.base.routing.IRouter
import ru.velvovex.android.presentation.screens.AppActivity
import java.util.UUID

class KariLivePresenter(
    private val defaultStreamId: Int?,
    private val userInfoRepo: UserInfoRepo,
    private val prefUserStreamInfoRepo: PrefUserStreamInfoRepo,
    liveStreamUseCase: LiveStreamUseCase,
    val tokensRepo: TokensRepo,
    router: IRouter,
    liveStreamsUseCase: LiveStreamsUseCase,
    errorHandler: ErrorHandler,
    factoryProvider: UseCaseExecutorsFactoryProvider
) : RefreshablePresenter<KariLiveView>(router, factoryProvider, errorHandler) {

    override val updateMode: UpdateMode = UpdateMode.ON_FIRST_VIEW_ATTACH

    /**
     * Params of the last loaded page while more pages remain, and null once the last page arrives
     * or before any load, which makes loadNextPage do nothing.
     */
    var currentPaginationParams: LiveStreamsUseCase.Params? = null

    /**
     * Result of the last single-stream request, whose feed URL openStreamScreen(userName, userId)
     * reads, so it must be set before a stream screen can open.
     */
    var currentStreamInfo: LiveStreamShort? = null
    /**
     * Streams of every page loaded since the last refresh, in load order, passed whole to the view
     * after each page.
     */
    val streams = arrayListOf<LiveStream>()

    private val liveStream =
        executorsFactory.create(liveStreamUseCase,
            onError = {
                onError(CustomException(getString(R.string.error_something_bad_happened)))
            },
            onSuccess = { _, async ->
                async.await().let {
                    currentStreamInfo = it
                    if (it.feedUrl.isNullOrEmpty().not()) {
                        // A login or a previously entered name is enough to open at once.
                        // Otherwise the name comes back later through setNewUserName, which
                        // reopens using the stored currentStreamInfo.
                        if (tokensRepo.isLogin || prefUserStreamInfoRepo.userName.length > 0) {
                            openStreamScreen()
                        } else {
                            viewState.requestUserName()
                        }
                    } else {
                        onError(CustomException(getString(R.string.stream_not_found)))
                    }
                }

            }
        )

    private val liveStreams = executorsFactory.create(liveStreamsUseCase,
        onError = {
            onError(it)
            viewState.hideProgress()
            viewState.errLoadingStreams()
        },
        onSuccess = { params, async ->
            async.await().let { response ->
                streams.addAll(response.data)
                // Keeps the request params only when this page is not the last. For example, page
                // 2 of 5 keeps them so the next call asks for page 3, while page 5 of 5 stores
                // null and ends paging.
                currentPaginationParams = if (response.totalPages != response.page) {
                    params
                } else {
                    null
                }

                viewState.hideProgress()
                viewState.showStreamList(streams)
            }
        })

    private fun openStreamScreen() {
        when {
            // The login identity wins over a stored name when both exist.
            tokensRepo.isLogin -> {
                openStreamScreen(userInfoRepo.name, userInfoRepo.clientId)
            }
            prefUserStreamInfoRepo.userName.length > 0 -> {
                openStreamScreen(prefUserStreamInfoRepo.userName, prefUserStreamInfoRepo.userId)
            }
            else -> {
                onError(CustomException(getString(R.string.error_something_bad_happened)))
            }
        }
    }

    private fun openStreamScreen(userName: String, userId: String) {
        // Registers the chat user before the screen opens, with spaces in the name turned into
        // plus signs for the avatar URL, so "Big Fan" is inserted as "Big+Fan".
        App.instance.chatUserDataProvider.onAuthorization(
            userId,
            userName,
            ICON_PATH.replace(ICON_USER_NAME_KEY, userName.replace(" ", "+"))
        )

        // With no stream info nothing opens, though the chat registration above has already run.
        currentStreamInfo?.let {
            val params = StreamParameters(
                it.feedUrl,
                createOpenProductDetailsIntent(),
                null,
                null
            )
            viewState.openStreamScreen(params)
        }
    }

    private fun createOpenProductDetailsIntent(): PendingIntent {
        val intent = Intent(App.instance, AppActivity::class.java)
        return PendingIntent.getActivity(
            App.instance,
            0,
            intent,
            PendingIntent.FLAG_MUTABLE
        )
    }

    override fun configureUpdate(): () -> Unit {
        return {
            viewState.showProgress()
            streams.clear()
            liveStreams.execute(
                LiveStreamsUseCase.Params(
                    page = 1
                )
            )
            // A stream id given at construction is opened each time this update runs, alongside
            // the page 1 request.
            defaultStreamId?.let {
                openStream(it)
            }
        }
    }

    fun onPageEnd() {
        loadNextPage()
    }

    private fun loadNextPage() {
        // Asks for the page after the last one loaded, for example 3 after 2.
        currentPaginationParams?.let { lastParams ->
            liveStreams.execute(
                lastParams.copy(
                    page = lastParams.page + 1
                )
            )
        }
    }

    fun openStream(streamId: Int) {
        liveStream.execute(streamId)
    }

    fun setNewUserName(userName: String) {
        prefUserStreamInfoRepo.userName = userName
        // Each entered name gets a fresh random id, so typing the same name twice still stores
        // different ids.
        prefUserStreamInfoRepo.userId = UUID.randomUUID().toString()
        openStreamScreen()
    }

    companion object {
        private const val ICON_PATH = "https://eu.ui-avatars.com/api/?name={user_name}&background=982266&color=fff"
        private const val ICON_USER_NAME_KEY = "{user_name}"
    }
}
