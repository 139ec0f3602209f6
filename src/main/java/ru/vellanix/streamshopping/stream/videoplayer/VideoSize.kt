package ru.vellanix.streamshopping.stream.videoplayer

/**
 * Display size of the video in pixels, with the pixel aspect ratio already applied.
 */
data class VideoSize(val width: Int, val height: Int) {

    companion object {
        /**
         * Reported while no video size is known.
         */
        val UNKNOWN = VideoSize(0, 0)
    }
}
