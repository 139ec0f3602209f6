package ru.vellanix.streamshopping.stream.screens.stream

import android.app.PendingIntent
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parameters that stream screen should receive from caller.
 * @param streamUrl url of the video stream.
 * @param openProductPageIntent intent to open product page. It is passed as a [PendingIntent]
 * so that the parameters stay parcelable.
 * @param title title to show to a user.
 * @param subtitle subtitle to show to a user.
 */
@Parcelize
data class StreamParameters(
    val streamUrl: String,
    val openProductPageIntent: PendingIntent,
    val title: String? = null,
    val subtitle: String? = null,
) : Parcelable {

    /**
     * Checked on construction and again when unparcelled, since Parcelize rebuilds the object
     * through its constructor.
     */
    init {
        require(streamUrl.isNotBlank()) { "streamUrl must not be blank" }
    }

}
