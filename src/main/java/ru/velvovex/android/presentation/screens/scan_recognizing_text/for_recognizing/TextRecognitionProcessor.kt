/*
 * Runs ML Kit on-device text recognition on an InputImage and passes the start, the recognized
 * Text or the failure to optional callbacks, each of which is skipped when null.
 */
package ru.velvovex.android.presentation.screens.scan_recognizing_text.for_recognizing

import android.content.Context

import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.TextRecognizerOptionsInterface

import timber.log.Timber

class TextRecognitionProcessor(
    private val context: Context,
            textRecognizerOptions: TextRecognizerOptionsInterface,
    var onTextRecognized: ((Text) -> Unit)? = null,
    var onErrorTextRecognized: ((Exception) -> Unit)? = null,
    var onStartRecognizingText: (() -> Unit)? = null,

) :
    VisionProcessorBase<Text>(context) {

    /**
     * One client is built from the given options and reused for every image until stop closes it.
     */
    private val textRecognizer: TextRecognizer = TextRecognition.getClient(textRecognizerOptions)

    override fun stop() {
        super.stop()
        // The client is closed after the base stop, so no image may be processed after stop.
        textRecognizer.close()
    }

    override fun detectInImage(image: InputImage): Task<Text> {
        // Fires before processing is queued, so it runs even when recognition later fails.
        onStartRecognizingText?.invoke()
        return textRecognizer.process(image)
    }

    override fun onSuccess(text: Text) {
        Timber.i("On-device Text detection successful")

        onTextRecognized?.invoke(text)
    }

    override fun onFailure(e: Exception) {
        Timber.w("Text detection failed.$e")
        // Receives the same exception that was just logged.
        onErrorTextRecognized?.invoke(e)
    }



}
