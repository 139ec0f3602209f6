package ru.velvovex.android.presentation.screens.scan_recognizing_text.for_recognizing

import android.content.Context
import android.graphics.Bitmap
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage

/**
 * Turns a bitmap into an ML Kit InputImage, runs detectInImage and hands the outcome to onSuccess
 * or onFailure. Images that arrive after stop are ignored.
 */
abstract class VisionProcessorBase<T>(context: Context) : VisionImageProcessor {

    private var isShutdown = false

    override fun processBitmap(bitmap: Bitmap?) {
        if (bitmap == null || isShutdown) return
        // Rotation 0 means the bitmap is taken as already upright.
        detectInImage(InputImage.fromBitmap(bitmap, 0))
            .addOnSuccessListener { results -> if (!isShutdown) onSuccess(results) }
            .addOnFailureListener { e -> if (!isShutdown) onFailure(e) }
    }

    override fun stop() {
        isShutdown = true
    }

    protected abstract fun detectInImage(image: InputImage): Task<T>

    protected abstract fun onSuccess(results: T)

    protected abstract fun onFailure(e: Exception)
}
