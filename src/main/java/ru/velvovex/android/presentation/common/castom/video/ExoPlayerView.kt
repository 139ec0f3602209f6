/*
 * A PlayerView that manages the lifecycle of its own ExoPlayer. The player is created when the
 * window gains focus or state is restored, and it is released when focus is lost, when the view
 * detaches and when state is saved. Between releases, ViewState holds the playback position, play
 * flag, URL and duration: releasePlayer fills it and initializePlayer replays it by seeking and
 * preparing again. Listeners are kept in a list so that each new player instance gets them back.
 * Callers set the URL through loadVideo, and subclasses change how media is prepared by overriding
 * prepareVideo.
 */
package ru.velvovex.android.presentation.common.castom.video

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.compose.runtime.Stable
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView

/**
 * Кастомнный вьюшка для видео
 *
 * @param context - [Context]
 * @attr attr - [AttributeSet]
 */
@Stable
open class ExoPlayerView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null
) : PlayerView(context, attr) {

    /**
     * Null whenever the player is released; every use is a safe call, so calls made while released
     * do nothing.
     */
    protected var videoPlayer: ExoPlayer? = null

    /**
     * Outlives each player and is parcelled through SavedState; it holds the URL that
     * initializePlayer loads again.
     */
    protected var viewState: ViewState? = null

    private var loopVideo = true

    private var muteVideo = false

    /**
     * Registered listeners outlive individual players and are added again by initializePlayer.
     */
    private val listeners = mutableListOf<Player.Listener>()

    override fun onSaveInstanceState(): Parcelable {

        return saveState()
    }

    override fun onRestoreInstanceState(state: Parcelable) {

        restoreState(state)
    }

    /**
     * Gaining focus rebuilds the player from viewState; losing focus releases it and records the
     * position.
     */
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {

        super.onWindowFocusChanged(hasWindowFocus)

        if (hasWindowFocus) {

            initializePlayer()
        }
        else {

            releasePlayer()
        }
    }

    override fun onDetachedFromWindow() {

        releasePlayer()
        super.onDetachedFromWindow()
    }

    /**
     * The player is released before viewState is copied, so the saved state carries the current
     * position and play flag rather than stale ones; as a result, saving state also stops
     * playback.
     */
    private fun saveState(): Parcelable{

        return SavedState(super.onSaveInstanceState()).apply {

            releasePlayer()
            viewState = this@ExoPlayerView.viewState
            loop = this@ExoPlayerView.loopVideo
        }
    }

    /**
     * Only a SavedState restores fields and rebuilds the player; any other Parcelable goes to the
     * parent unchanged.
     */
    private fun restoreState(state: Parcelable){

        if (state is SavedState) {

            super.onRestoreInstanceState(state.superState)
            viewState = state.viewState
            loopVideo = state.loop
            initializePlayer()
        }
        else {

            super.onRestoreInstanceState(state)
        }
    }

    /**
     * Загружает видео в плеер
     * @param url - ссылка на медиа файл
     * @param playerState - состояние плеера
     * @param withPlay - сигнализирует (запускаться плееру или стоять на паузе)
     * @param durationSec - длительность медиа файла
     * @param infinityLoop - зацикливание медиа файла
     * @param isMute - без звука
     */
    open fun loadVideo(
        url: String,
        playerState: ViewState? = null,
        withPlay: Boolean = true,
        durationSec: Int? = null,
        infinityLoop: Boolean = true,
        isMute: Boolean = false
    ) {

        // An explicit playerState wins. Otherwise the existing state takes the new URL, play flag
        // and duration but keeps its position, so after a release at 5000 ms, loadVideo(url)
        // resumes at 5000. With no state at all, playback starts at 0.
        viewState = playerState
            ?: viewState?.copy(
                playWhenReady = withPlay,
                videoUrl = url,
                durationSec = durationSec
            )
            ?: ViewState(0L, withPlay, url, durationSec)

        loopVideo = infinityLoop
        muteVideo = isMute

        // With no player, initializePlayer creates one and prepares it from viewState; otherwise
        // the existing player is prepared again without seeking.
        if (videoPlayer == null) {

            initializePlayer(infinityLoop)
        }
        else{

            videoPlayer?.playWhenReady = withPlay
            prepareVideo(url ,infinityLoop)
        }

        // Muting is applied after preparation. muteVideo also makes players created later start
        // silent.
        if (isMute){

            videoPlayer?.volume = 0f
        }
    }

    /**
     * Added to the current player if there is one, and to the list so that future players get it
     * too.
     */
    fun addListener(playerListener: Player.Listener) {

        listeners.add(playerListener)
        videoPlayer?.addListener(playerListener)
    }

    fun removeListener(playerListener: Player.Listener) {

        listeners.remove(playerListener)
        videoPlayer?.removeListener(playerListener)
    }

    fun play() {

        videoPlayer?.playWhenReady = true
    }

    fun pause() {

        videoPlayer?.playWhenReady = false
    }

    fun setShutterColor(color: Int) {

        findViewById<View>(
            resources.getIdentifier("exo_shutter", "id", context.packageName)
        ).setBackgroundColor(color)
    }

    /**
     * An existing player is reused; only a newly built one is attached to the view, given the
     * stored listeners and muted. The loop flag defaults to loopVideo, which loadVideo and
     * restoreState set.
     */
    private fun initializePlayer(infinityLoop: Boolean = loopVideo) {

        if (videoPlayer == null) {

            videoPlayer = getExoPlayerSimpleInstance(context)

            player = videoPlayer
            listeners.forEach { videoPlayer?.addListener(it) }
            if (muteVideo) videoPlayer?.volume = 0f
        }

        // Seeks before preparing so playback resumes from the saved position. Nothing is prepared
        // when viewState has no URL, as happens after a release that came before any loadVideo.
        viewState?.let { viewState ->

            videoPlayer?.playWhenReady = viewState.playWhenReady
            videoPlayer?.seekTo(viewState.currentPosition)
            viewState.videoUrl?.let {

                prepareVideo(it, infinityLoop)
            }
        }
    }

    /**
     * The two false arguments keep the current position and player state, so the seek made in
     * initializePlayer still holds.
     */
    open fun prepareVideo(url: String, infinityLoop: Boolean) {

        videoPlayer?.prepare(buildMediaSource(context, url, infinityLoop, viewState?.durationSec), false, false)
    }

    /**
     * Records the position and play flag before release, because the player cannot be queried
     * afterwards. A ViewState created here has no URL, so a later initialization only seeks.
     */
    private fun releasePlayer() {

        videoPlayer?.let { exoPlayer ->

            viewState = viewState?.copy(
                currentPosition = exoPlayer.currentPosition,
                playWhenReady = exoPlayer.playWhenReady
            ) ?: ViewState(
                currentPosition = exoPlayer.currentPosition,
                playWhenReady = exoPlayer.playWhenReady,
                videoUrl = null,
                durationSec = null
            )
            exoPlayer.release()
            videoPlayer = null
        }
    }

    /**
     * Parcels viewState and the loop flag on top of the parent view's state.
     */
    class SavedState: BaseSavedState {

        var viewState: ViewState? = null

        var loop: Boolean = true

        constructor(source: Parcel) : super(source) {

            // Read order must match writeToParcel: superState first, then viewState, then loop.
            viewState = source.readParcelable<ViewState>(ViewState::class.java.classLoader)
            loop = source.readInt() != 0
        }

        constructor(superState: Parcelable?) : super(superState)

        override fun writeToParcel(out: Parcel, flags: Int) {

            super.writeToParcel(out, flags)
            out.writeParcelable(viewState, 0)
            out.writeInt(if (loop) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState {
                    return SavedState(source)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * класс состояния в котором находится плеер
     * @param currentPosition - текущая позиция воспроизведения
     * @param playWhenReady - запускать плеер или стоять на паузе
     * @param videoUrl - ссылка на медиа файл
     * @param durationSec - длительность медиа
     */
    @Stable
    data class ViewState(
        val currentPosition: Long,
        val playWhenReady: Boolean,
        val videoUrl: String?,
        val durationSec: Int?
    ) : Parcelable {

        override fun describeContents(): Int {

            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {

            parcel.writeLong(currentPosition)
            parcel.writeInt(if (playWhenReady) 1 else 0)
            parcel.writeString(videoUrl)
            // флаг наличия длительности, затем само значение
            if (durationSec == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(durationSec)
            }
        }

        class Creator : Parcelable.Creator<ViewState> {

            /**
             * Reads the fields in the order writeToParcel writes them. The duration flag decides
             * whether a second int is read: a flag of 1 followed by 30 gives a durationSec of 30,
             * while a flag of 0 gives null.
             */
            override fun createFromParcel(parcel: Parcel): ViewState {
                return ViewState(
                    parcel.readLong(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ViewState?> {
                return arrayOfNulls(size)
            }
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<ViewState> = Creator()
        }
    }
}
