/*
 * Lets androidx.startup set up the image loader; it depends on no other initializer and returns an
 * empty marker Result.
 */
package ru.vellanix.streamshopping.stream.utils.image

import android.content.Context
import androidx.startup.Initializer

internal class ImageLoaderInitializer : Initializer<ImageLoaderInitializer.Result> {
    override fun create(context: Context): Result {
        initializeImageLoader(context)
        return Result
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    object Result
}
