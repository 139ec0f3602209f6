package xyz.meltevo.dialog

import android.util.Base64

/**
 * The two buttons of a screenshot field: attach from the gallery, or capture the screen.
 */
enum class ScreenshotButtonType {
    ATTACH,
    CAMERA
}

/**
 * Where an attached image came from.
 */
enum class ScreenshotSource {
    TAKE,
    /**
     * ScreenshotLoader tags gallery images ATTACH.
     */
    ATTACH
}

/**
 * NO_WRAP keeps the Base64 text on one line.
 */
object ImageEncoder {
    /**
     * Base64 without line breaks, as the answers carry images.
     */
    fun encode(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)
}

/**
 * Counts the images attached to a screenshot field.
 */
class ItemCounter(private val items: List<ImageData>) : Counter {
    /**
     * The list's size is read at each call, so the count follows later additions and removals.
     */
    override fun count() = items.size
}

/**
 * State of a screenshot field's attached images, shared with its other parts through the scope.
 */
class ScreenshotPresenter(activity: android.app.Activity, counter: Counter, items: List<ImageData>, design: DesignTheme)
