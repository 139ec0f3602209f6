package ru.velvovex.android.presentation.screens.scan_recognizing_text.for_recognizing

import android.graphics.Bitmap

/**
 * Runs a detector on still images; results go to the processor's own callbacks.
 */
interface VisionImageProcessor {

    /** Starts detection on the bitmap; a null bitmap is ignored. */
    fun processBitmap(bitmap: Bitmap?)

    /** Releases the detector; the processor is not used afterwards. */
    fun stop()
}
