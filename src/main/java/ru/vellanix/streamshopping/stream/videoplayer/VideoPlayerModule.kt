/*
 * Dagger module that binds VideoPlayer to ExoVideoPlayer, so each request for VideoPlayer is
 * served by Dagger's ExoVideoPlayer binding.
 */
package ru.vellanix.streamshopping.stream.videoplayer

import dagger.Binds
import dagger.Module
import ru.vellanix.streamshopping.stream.videoplayer.exoplayer.ExoVideoPlayer

@Module
internal abstract class VideoPlayerModule {

    @Binds
    abstract fun provideVideoPlayer(exoVideoPlayer: ExoVideoPlayer): VideoPlayer
}
