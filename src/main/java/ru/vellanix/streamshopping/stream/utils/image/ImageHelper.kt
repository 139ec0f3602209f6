/*
 * Loads images into Fresco DraweeViews from a URL or a drawable resource. Each setImage overload
 * builds an ImageRequest, optionally with a postprocessor, and passes it to loadImage, which
 * either clears the view or installs a new controller. Fresco must be set up before any load, and
 * initializeImageLoader does this once per process with the application context.
 */
package ru.vellanix.streamshopping.stream.utils.image

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import androidx.annotation.DrawableRes
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.ControllerListener
import com.facebook.drawee.view.DraweeView
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.facebook.imagepipeline.request.Postprocessor

private fun buildRequest(
    url: String?,
    postprocessor: Postprocessor? = null
): ImageRequest? {
    // TextUtils.isEmpty covers both null and "", so either case yields no request and loadImage
    // clears the view.
    return if (TextUtils.isEmpty(url)) {
        null
    } else {
        ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
            .apply {
                postprocessor?.let { setPostprocessor(it) }
            }
            .build()
    }
}

private fun buildRequest(
    @DrawableRes resId: Int,
    postprocessor: Postprocessor? = null
): ImageRequest {
    return ImageRequestBuilder.newBuilderWithResourceId(resId)
        .apply {
            postprocessor?.let { setPostprocessor(it) }
        }
        .build()
}

private fun loadImage(
    imageView: DraweeView<*>,
    request: ImageRequest?,
    listener: ControllerListener<ImageInfo>? = null,
) {
    if (request == null) {
        imageView.setImageURI(Uri.EMPTY)
    } else {
        imageView.controller = Fresco.newDraweeControllerBuilder()
            .setImageRequest(request)
            .setOldController(imageView.controller)
            .setControllerListener(listener)
            .build()
    }
}

/**
 * JvmOverloads gives Java callers overloads that omit the trailing postprocessor and listener.
 */
@JvmOverloads
fun DraweeView<*>.setImage(
    url: String?,
    postprocessor: Postprocessor? = null,
    listener: ControllerListener<ImageInfo>? = null,
) {
    loadImage(this, buildRequest(url, postprocessor), listener)
}

fun DraweeView<*>.setImage(
    @DrawableRes resId: Int,
    postprocessor: Postprocessor? = null
) {
    loadImage(this, buildRequest(resId, postprocessor))
}

fun initializeImageLoader(context: Context) {
    // The guard lets this run more than once, as from the startup initializer and from app code,
    // without reinitializing Fresco.
    if (!Fresco.hasBeenInitialized()) {
        // The application context keeps Fresco from holding a shorter-lived context such as an
        // Activity.
        val applicationContext = context.applicationContext
        Fresco.initialize(
            applicationContext,
            ImagePipelineConfig.newBuilder(applicationContext)
                .setMemoryChunkType(1)
                .setImageTranscoderType(1)
                .experiment()
                .setNativeCodeDisabled(true)
                .build()
        )
    }
}
