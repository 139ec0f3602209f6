/*
 * Defines the MVP contract of the stream screen in three roles. The Model exposes screen data as
 * flows, several wrapped in DataNotification, and accepts commands such as chat sends,
 * authorization and lifecycle calls. The Presenter offers view-ready flows plus one handler per
 * user action, and the Router carries out navigation to a product page or to text sharing. View
 * adds nothing to BaseView, so the screen gets its updates by collecting presenter flows rather
 * than through view callbacks.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import android.util.Rational
import kotlinx.coroutines.flow.Flow
import ru.vellanix.chat.ChatMessage
import ru.vellanix.chat.Like
import ru.vellanix.streamshopping.stream.config.chat.ChatUserData
import ru.vellanix.streamshopping.stream.core.mvp.model.DataNotification
import ru.vellanix.streamshopping.stream.core.mvp.presenter.BasePresenter
import ru.vellanix.streamshopping.stream.core.mvp.view.BaseView
import ru.vellanix.streamshopping.stream.model.enity.PlaybackStatisticsParameters
import ru.vellanix.streamshopping.stream.model.enity.ProductCard
import ru.vellanix.streamshopping.stream.model.enity.PromocodeSettings
import ru.vellanix.streamshopping.stream.screens.promocode.PromocodeParameters
import ru.vellanix.streamshopping.stream.ui.chatview.ChatItem
import ru.vellanix.streamshopping.stream.ui.goodslist.GoodsItem
import ru.vellanix.streamshopping.stream.videoplayer.VideoPlayer

internal interface StreamContract {

    interface View : BaseView

    /**
     * It is an abstract class rather than an interface because it has to extend BasePresenter
     * bound to this contract's View.
     */
    abstract class Presenter : BasePresenter<View>() {

        abstract val sdkVersionName: Flow<String>

        abstract val videoAspectRatio: Flow<Rational>
        abstract val backgroundImageUrl: Flow<String?>
        abstract val videoPlayer: VideoPlayer

        /**
         * These two are plain values, not flows, so each read is a snapshot and a caller wanting
         * updates must read them again.
         */
        abstract val positionMs: Long
        abstract val durationMs: Long

        abstract val isLikeButtonEnabled: Flow<Boolean>
        abstract val isPlayWhenReady: Flow<Boolean>
        abstract val chatState: Flow<ChatState>
        abstract val chatItems: Flow<List<ChatItem>>
        abstract val showPromocodeCommands: Flow<PromocodeParameters>
        abstract val currentGoods: Flow<GoodsItem?>
        abstract val goodsListShowCommands: Flow<List<GoodsItem>>
        abstract val isSdkVersionNameShown: Flow<Boolean>
        abstract val isPlayerProgressVisible: Flow<Boolean>
        abstract val state: Flow<State>
        abstract val closeCommands: Flow<Unit>
        abstract val likeShowCommands: Flow<Unit>
        abstract val promocodeState: Flow<PromocodeState>
        abstract val isSharingEnabled: Flow<Boolean>
        abstract val isPauseAvailable: Flow<Boolean>
        abstract val isTimelineAvailable: Flow<Boolean>

        abstract val title: Flow<String?>
        abstract val subtitle: Flow<String?>
        abstract val viewersCount: Flow<Long?>

        abstract val availableGoodsQuantity: Flow<Int>

        abstract fun onRestartPlaybackClick()
        abstract fun onPlayPauseClick()
        abstract fun onSeekToPositionRequested(positionMs: Long)
        /**
         * The message arrives as a raw string, the same type that Model.sendChatMessage accepts.
         */
        abstract fun onChatSendMessageClick(message: String)
        abstract fun onPromocodeButtonClick()
        abstract fun onGoodsButtonClick()
        abstract fun onCurrentGoodsClick()
        abstract fun onGoodsClick(item: GoodsItem)
        abstract fun onCloseButtonClick()
        abstract fun onLikeButtonClick()
        abstract fun onShareButtonClick()
        abstract fun onRootViewTapUp()
        abstract fun onAuthorizeButtonClick()

    }

    /**
     * These are navigation targets only; the contract returns no result to the caller.
     */
    interface Router {
        fun openProductPage(productCard: ProductCard)
        fun openTextSharing(text: String)
    }

    interface Model {
        val promocodeSettings: Flow<DataNotification<PromocodeSettings?>>

        val currentProductCardId: Flow<Long?>
        /**
         * Here the outer value itself may be null, unlike promocodeSettings where null sits inside
         * the notification, so consumers must handle both shapes.
         */
        val productCards: Flow<DataNotification<List<ProductCard>>?>

        val title: Flow<String?>
        val subtitle: Flow<String?>
        val image: Flow<String?>

        val viewersCount: Flow<Long?>
        val chatMessages: Flow<List<ChatMessage>>
        val chatUserData: Flow<DataNotification<ChatUserData?>>
        val chatLikes: Flow<Like>
        val stream: Flow<DataNotification<Stream>>
        /**
         * This is fully qualified because the unqualified State used by the Presenter refers to a
         * different type.
         */
        val chatState: Flow<ru.vellanix.chat.State>
        val isChatAvailable: Flow<Boolean>
        val sharingText: Flow<String?>
        val isLikesAvailable: Flow<Boolean>
        val playbackStatisticsParameters: Flow<PlaybackStatisticsParameters?>

        val eventId: Flow<Long>

        /**
         * It takes a Stream argument instead of reading the stream flow, so the caller chooses
         * which emitted value to check.
         */
        fun isStreamStarted(stream: Stream): Boolean

        fun sendChatMessage(message: String)
        fun sendChatLike()

        fun authorize()
        /**
         * The contract fixes no call order for start, stop and destroy; what each one opens or
         * releases is left to the implementation.
         */
        fun start()
        fun stop()
        fun destroy()
    }

}
