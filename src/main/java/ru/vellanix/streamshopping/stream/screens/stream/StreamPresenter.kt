/*
 * Drives a live-shopping stream screen by turning the model's notification flows and the video
 * player's state flows into the view's state flows and one-shot command flows, and by answering
 * user actions with calls to the model, router, player and analytics. Two scopes split lifetimes:
 * presenterScope lasts until destroy and hosts the shared flows and playback-statistics
 * collection, while viewScope's children are cancelled on stop and carry the screen-state
 * subscription and most click handlers. Each start records the first start time for the promocode
 * deadline, resumes playback unless the player reached the end, and moves a live stream to its
 * furthest position. The screen state is recomputed from the stream, products, promocode and
 * player flows, and entering content state hands the media URL to the player.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import android.os.SystemClock
import android.util.Rational
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import ru.vellanix.streamshopping.stream.analytics.Analytics
import ru.vellanix.streamshopping.stream.analytics.WebcasterPlaybackStatisticsCollector
import ru.vellanix.streamshopping.stream.core.mvp.model.DataNotification
import ru.vellanix.streamshopping.stream.model.enity.ProductCard
import ru.vellanix.streamshopping.stream.screens.promocode.PromocodeParameters
import ru.vellanix.streamshopping.stream.ui.goodslist.GoodsItem
import ru.vellanix.streamshopping.stream.utils.coroutines.firstNotNull
import ru.vellanix.streamshopping.stream.utils.errors.ErrorHelper
import ru.vellanix.streamshopping.stream.videoplayer.VideoPlayer
import ru.vellanix.streamshopping.stream.videoplayer.VideoSize

internal class StreamPresenter @Inject constructor(
    override val videoPlayer: VideoPlayer,
    private val model: StreamContract.Model,
    private val chatItemFactory: ChatItemFactory,
    private val goodsItemFactory: GoodsItemFactory,
    private val errorHelper: ErrorHelper,
    private val router: StreamContract.Router,
    private val serviceInfoHelper: ServiceInfoHelper,
    private val analytics: Analytics,
    private val playbackStatisticsCollector: WebcasterPlaybackStatisticsCollector,
) : StreamContract.Presenter() {

    /**
     * SupervisorJob keeps one failing child from cancelling the others; this scope is cancelled
     * only in destroy.
     */
    private val presenterScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * No Job is passed, so the scope makes its own; stop cancels only its children, which lets the
     * next start launch into the same scope.
     */
    private val viewScope = CoroutineScope(Dispatchers.Main.immediate)

    /**
     * Stays ProgressState until subscribeUiState computes a state from the combined flows.
     */
    private val stateFlow = MutableStateFlow<State>(ProgressState)
    override val state: Flow<State> = stateFlow

    override val title = model.title
    override val subtitle = model.subtitle
    override val backgroundImageUrl = model.image
    /**
     * A viewer count is only shown for dynamic video; false or a still-unknown null both give
     * null.
     */
    override val viewersCount = videoPlayer.isCurrentVideoDynamic.combine(model.viewersCount) { isDynamicWindow, viewersCount ->
        if (isDynamicWindow == true) {
            viewersCount
        } else {
            null
        }
    }

    /**
     * Error and empty notifications count as 0 available goods.
     */
    override val availableGoodsQuantity = model.productCards.map { notification ->
        (notification as? DataNotification.Data<List<ProductCard>>)?.data?.size ?: 0
    }

    /**
     * Replays the latest chat item list to each new subscriber; the upstream starts with the first
     * subscriber and runs until presenterScope is cancelled.
     */
    override val chatItems = model.chatMessages.map { messages -> chatItemFactory.createChatItems(messages) }
        .shareIn(presenterScope, SharingStarted.Lazily, 1)

    /**
     * For example, with chat available, user data Data(null) and a dynamic window, the state is
     * NotAuthorized; the same data with a non-dynamic window gives ReadyReadOnly(null).
     */
    override val chatState = combine(
        model.isChatAvailable,
        model.chatUserData,
        model.chatState,
        videoPlayer.isCurrentVideoDynamic
    ) { isChatAvailable, userDataNotification, state, isDynamicWindow ->
        if (!isChatAvailable) {
            ChatState.NotAvailable
        } else {
            when (userDataNotification) {
                is DataNotification.Error,
                is DataNotification.EmptyData -> ChatState.Preparing
                is DataNotification.Data -> {
                    val userData = userDataNotification.data
                    // A null dynamic flag means the player has not yet decided the video kind, so
                    // the chat keeps preparing.
                    if (isDynamicWindow == null) {
                        ChatState.Preparing
                    } else if (isDynamicWindow == true) {
                        if (userData == null) {
                            ChatState.NotAuthorized
                        } else {
                            // Any chat state other than AUTHORIZED or AUTHORIZING is shown as
                            // Connecting.
                            when (state) {
                                ru.vellanix.chat.State.AUTHORIZED -> ChatState.Ready(userData.avatarUrl)
                                ru.vellanix.chat.State.AUTHORIZING -> ChatState.Authorizing(userData.avatarUrl)
                                else -> ChatState.Connecting(userData.avatarUrl)
                            }
                        }
                    } else {
                        ChatState.ReadyReadOnly(userData?.avatarUrl)
                    }
                }
            }
        }
    }.shareIn(presenterScope, SharingStarted.Lazily, 1)

    /**
     * Replay of one lets onCurrentGoodsClick read the current item with first() without waiting
     * for a new emission.
     */
    override val currentGoods = currentGoodsItemSrc().shareIn(presenterScope, SharingStarted.Lazily, 1)
    /**
     * Sharing is enabled only for non-null, non-empty text.
     */
    override val isSharingEnabled = model.sharingText.map { text -> !text.isNullOrEmpty() }
    override val videoAspectRatio = videoPlayer.videoSize.map { videoSize -> toAspectRatio(videoSize) }
    override val positionMs: Long
        get() = videoPlayer.currentPositionMs

    override val durationMs: Long
        get() = videoPlayer.durationMs

    override val isLikeButtonEnabled = model.isLikesAvailable
    override val isPlayerProgressVisible = isPlayerBuffering()
    /**
     * Each like event is mapped to Unit, so every like becomes one show command.
     */
    override val likeShowCommands = model.chatLikes.map { }
    /**
     * These command flows have no replay or buffer, so a command emitted while nothing collects is
     * dropped.
     */
    private val goodsListCommandsFlow = MutableSharedFlow<List<GoodsItem>>()
    override val goodsListShowCommands: Flow<List<GoodsItem>> = goodsListCommandsFlow
    private val closeCommandsFlow = MutableSharedFlow<Unit>()
    override val closeCommands: Flow<Unit> = closeCommandsFlow
    private val showPromocodeCommandsFlow = MutableSharedFlow<PromocodeParameters>()
    override val showPromocodeCommands: Flow<PromocodeParameters> = showPromocodeCommandsFlow
    override val isTimelineAvailable = videoPlayer.isCurrentVideoNotDynamic()

    /**
     * Seeded from the player through the playWhenReady getter; later changes arrive through its
     * setter.
     */
    private val isPlayWhenReadyFlow = MutableStateFlow(playWhenReady)
    override val isPlayWhenReady: Flow<Boolean> = isPlayWhenReadyFlow
    override val isPauseAvailable = videoPlayer.isCurrentVideoNotDynamic()

    // -1 until the presenter is started for the first time
    private var firstStartElapsedRealtimeFlow = MutableStateFlow(-1L)
    /**
     * Example: a first start at elapsed time 100000 ms with a duration of 5 minutes gives
     * endTimeMs = 100000 + 300000 = 400000 on the elapsedRealtime clock; before the first start
     * the state stays NotAvailable.
     */
    override val promocodeState = combine(
        model.promocodeSettings,
        firstStartElapsedRealtimeFlow
    ) { promocodeDataNotification, firstStartElapsedRealtimeMs->
        if (promocodeDataNotification is DataNotification.Data) {
            val promocodeSettings = promocodeDataNotification.data
            if (promocodeSettings == null || firstStartElapsedRealtimeMs == -1L) {
                PromocodeState.NotAvailable
            } else {
                // End time is relative
                val endTimeMs = firstStartElapsedRealtimeMs + TimeUnit.MINUTES.toMillis(promocodeSettings.duration)
                PromocodeState.Available(endTimeMs)
            }
        } else {
            PromocodeState.NotAvailable
        }
    }

    override val sdkVersionName = flowOf(serviceInfoHelper.sdkVersionName)
    override val isSdkVersionNameShown = serviceInfoHelper.isSdkVersionShown

    /**
     * The setter writes both the player and isPlayWhenReadyFlow, so changes made through this
     * property keep the two in step.
     */
    private var playWhenReady: Boolean
        get() = videoPlayer.isPlayWhenReady
        set(value) {
            videoPlayer.isPlayWhenReady = value
            isPlayWhenReadyFlow.value = value
        }

    /**
     * Statistics collection starts at construction, before start, and ends with presenterScope in
     * destroy.
     */
    init {
        collectPlaybackStatistics(presenterScope)
    }

    override fun start() {
        model.start()

        // Only the first start is recorded, so stopping and starting again does not push the
        // promocode deadline back.
        if (firstStartElapsedRealtimeFlow.value == -1L) {
            firstStartElapsedRealtimeFlow.value = SystemClock.elapsedRealtime()
        }

        // After the end of the content the player is left paused until the user restarts playback.
        if (!this.videoPlayer.isReachedEnd.value) {
            this.playWhenReady = true
        }

        viewScope.launch {
            val isStreamDynamicFlow = this@StreamPresenter.videoPlayer.isCurrentVideoDynamic
            // The current dynamic flag may still be null; only true leads to a seek.
            val isDynamic = isStreamDynamicFlow.first()
            if (isDynamic == true) {
                // Seeking to Long.MAX_VALUE asks the player for the furthest position of a dynamic
                // stream, and the jump is reported to the statistics collector as a seek.
                this@StreamPresenter.videoPlayer.seekTo(Long.MAX_VALUE)
                playbackStatisticsCollector.onSeek()
            }
        }
        // Each start launches a fresh subscription because stop cancelled the previous one.
        subscribeUiState()
    }

    override fun stop() {
        model.stop()
        viewScope.coroutineContext.cancelChildren()
        // Going through the setter pauses the player and also emits false to the view and the
        // statistics collection.
        this.playWhenReady = false
    }

    override fun destroy() {
        // Cancelling presenterScope first ends the shared flows and statistics collection before
        // the collector and player are released.
        presenterScope.cancel()
        model.destroy()
        playbackStatisticsCollector.release()
        videoPlayer.release()
    }

    override fun onCloseButtonClick() {
        // Launched in presenterScope, so the close command is not cancelled by stop.
        presenterScope.launch {
            closeCommandsFlow.emit(Unit)
        }
    }

    override fun onChatSendMessageClick(message: String) {
        model.sendChatMessage(message)
    }

    override fun onAuthorizeButtonClick() {
        model.authorize()
    }

    override fun onGoodsButtonClick() {
        viewScope.launch {
            // Waits for the first non-null notification; an error or empty notification leaves the
            // goods list unshown.
            val productCards = model.productCards.firstNotNull()
            val productCard = (productCards as? DataNotification.Data<List<ProductCard>>)?.data
            if (productCard != null) {
                val goodsItems = goodsItemFactory.createItems(productCard)
                goodsListCommandsFlow.emit(goodsItems)
            }
        }
    }

    override fun onGoodsClick(item: GoodsItem) {
        onGoodsClick(item, isCurrentGoods = false)
    }

    override fun onCurrentGoodsClick() {
        viewScope.launch {
            // When no current goods item exists, the click does nothing.
            val item = currentGoods.first() ?: return@launch
            onGoodsClick(item, isCurrentGoods = true)
        }
    }

    /**
     * The item is resolved to a card id and looked up in the current card list; a missing card
     * means no navigation and no analytics event, and analytics are sent only after waiting for
     * the first event id.
     */
    private fun onGoodsClick(item: GoodsItem, isCurrentGoods: Boolean) {
        val id = goodsItemFactory.productCardId(item)
        viewScope.launch {
            val productCards = model.productCards.firstOrNull()
            val productCard = (productCards as? DataNotification.Data<List<ProductCard>>)?.data
                ?.firstOrNull { it.id == id } ?: return@launch

            router.openProductPage(productCard)

            val eventId = model.eventId.first()

            if (isCurrentGoods) {
                analytics.reportOpenCurrentProductCard(eventId, productCard.vendorCode)
            } else {
                analytics.reportOpenProductCardFromList(eventId, productCard.vendorCode)
            }
        }
    }

    override fun onShareButtonClick() {
        viewScope.launch {
            // A null sharing text opens nothing.
            model.sharingText.firstOrNull()?.let { text -> router.openTextSharing(text) }
        }
    }

    override fun onLikeButtonClick() {
        model.sendChatLike()
    }

    override fun onPromocodeButtonClick() {
        viewScope.launch {
            val notification = model.promocodeSettings.firstOrNull()
            // Anything other than a Data notification with non-null settings ends the handler
            // without showing the promocode.
            val promocodeSettings = (notification as? DataNotification.Data)?.data
                ?: return@launch

            val parameters = PromocodeParameters(promocodeSettings.code, promocodeSettings.description)
            showPromocodeCommandsFlow.emit(parameters)
        }
    }

    override fun onPlayPauseClick() {
        // Toggles through the setter, so the view's play state follows.
        this.playWhenReady = !playWhenReady
    }

    override fun onSeekToPositionRequested(positionMs: Long) {
        videoPlayer.seekTo(positionMs)
        playbackStatisticsCollector.onSeek()
    }

    override fun onRestartPlaybackClick() {
        // Restarting seeks to the start and resumes, which also moves the state out of end of
        // content once the player clears its reached-end flag.
        videoPlayer.seekTo(0L)
        playWhenReady = true
        playbackStatisticsCollector.onSeek()
    }

    override fun onRootViewTapUp() {
        serviceInfoHelper.onRootViewTapUp()
    }

    private fun subscribeUiState() {
        // Only a change of the notification kind matters for the screen state
        val productsState = model.productCards.distinctUntilChanged { old, new ->
            old?.javaClass == new?.javaClass
        }

        // Combine emits only after all five flows have emitted once; errors win over data, Data
        // for both stream and products gives a content-related state, and anything else shows
        // progress, while the promocode value only triggers recomputation.
        combine(
            model.stream,
            productsState,
            model.promocodeSettings,
            videoPlayer.isReachedEnd,
            videoPlayer.errors
        ) { streamNotification, productNotification, _, isReachedEnd, playerError ->
            val streamError = (streamNotification as? DataNotification.Error)?.throwable
            val productCardsError = (productNotification as? DataNotification.Error)?.throwable
            val promocodeError = (productNotification as? DataNotification.Error)?.throwable

            if (streamError != null || productCardsError != null || promocodeError != null || playerError != null) {
                onError(streamError, productCardsError, promocodeError, playerError)
            } else if (streamNotification is DataNotification.Data && productNotification is DataNotification.Data) {
                onData(streamNotification, isReachedEnd)
            } else {
                stateFlow.value = ProgressState
            }
        }.launchIn(viewScope)
    }

    private fun onError(
        streamUrlError: Throwable?,
        productCardError: Throwable?,
        promocodeError: Throwable?,
        playerError: Throwable?
    ) {
        // The first non-null error in this order is shown; for example, with both a stream error
        // and a player error, the stream error's message is used.
        val throwable =
            streamUrlError
                ?: productCardError
                ?: promocodeError
                ?: playerError
                ?: Throwable()

        val errorDescriptor = errorHelper.errorDescriptor(throwable)
        stateFlow.value = ErrorState(errorDescriptor.message)
    }

    private fun onData(streamData: DataNotification.Data<Stream>, isReachedEnd: Boolean) {
        val stream = streamData.data
        // End of content is checked before the stream's started state, so a finished video never
        // returns to content state here.
        if (isReachedEnd) {
            stateFlow.value = EndOfContentState
        } else if (model.isStreamStarted(stream) && stream.mediaUrl != null) {
            onContentState(stream.mediaUrl)
        } else {
            stateFlow.value = NotStartedState(stream.startTimeMs)
        }
    }

    private fun onContentState(videoUrl: String) {
        stateFlow.value = ContentState

        // Statistics are prepared and the URL is set only when the URL changes or the player is
        // not prepared, so repeated emissions of the same stream do not reload the video.
        if (videoPlayer.videoUrl != videoUrl || !videoPlayer.isPrepared.value) {
            playbackStatisticsCollector.prepare(
                videoPlayer::currentPositionMs,
                model.playbackStatisticsParameters,
            )
            videoPlayer.videoUrl = videoUrl
        }
    }

    private fun toAspectRatio(videoSize: VideoSize): Rational {
        // An unknown size gives NaN instead of a ratio; a 1920 by 1080 video gives the ratio
        // 1920/1080.
        return if (videoSize == VideoSize.UNKNOWN) {
            Rational.NaN
        } else {
            Rational(videoSize.width, videoSize.height)
        }
    }

    private fun isPlayerBuffering(): Flow<Boolean> {
        // A player error hides the progress indicator; otherwise it shows while the player is
        // unprepared or buffering.
        return combine(videoPlayer.errors, videoPlayer.isPrepared, videoPlayer.isBuffering) { error, isPrepared, isBuffering ->
            error == null && (!isPrepared || isBuffering)
        }
    }

    private fun currentGoodsItemSrc(): Flow<GoodsItem?> {
        // Error or empty product notifications, or an id with no matching card, give a null
        // current item.
        val currentProductCard = combine(model.productCards, model.currentProductCardId) { productCardsNotification, currentProductCardId ->
            (productCardsNotification as? DataNotification.Data<List<ProductCard>>)?.data
                ?.firstOrNull { it.id == currentProductCardId }
        }
        return currentProductCard.map { productCard ->
            productCard?.let { goodsItemFactory.createItems(listOf(it)).firstOrNull() }
        }
    }

    private fun <T> Flow<T>.share() = shareIn(presenterScope, SharingStarted.Lazily, 1)

    /**
     * A null dynamic flag maps to false, so the timeline and pause stay unavailable until the
     * player knows the video is not dynamic.
     */
    private fun VideoPlayer.isCurrentVideoNotDynamic() = isCurrentVideoDynamic.map { it == false }

    private fun collectPlaybackStatistics(scope: CoroutineScope) {
        // Reaching the end or being unprepared counts as IDLE before play intent is considered,
        // and distinctUntilChanged passes only real transitions to the collector.
        combine(videoPlayer.isPrepared, isPlayWhenReady, videoPlayer.isReachedEnd) { isPrepared, isPlayWhenReady, isReachedEnd ->
            when {
                isReachedEnd || !isPrepared -> WebcasterPlaybackStatisticsCollector.PlaybackState.IDLE
                isPlayWhenReady -> WebcasterPlaybackStatisticsCollector.PlaybackState.PLAYING
                else -> WebcasterPlaybackStatisticsCollector.PlaybackState.PAUSED
            }
        }
            .distinctUntilChanged()
            .onEach { playbackState -> playbackStatisticsCollector.playbackState = playbackState }
            .launchIn(scope)
    }
}
