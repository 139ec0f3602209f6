// Stand-in for Yandex MapKit's runtime ImageProvider (com.yandex.runtime.image), which no registry here
// serves: an icon source that hands the map a bitmap and an id for caching.
package com.yandex.runtime.image

import android.content.Context
import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

abstract class ImageProvider {
    abstract fun getId(): String
    abstract fun getImage(): Bitmap

    companion object {
        @JvmStatic
        fun fromBitmap(bitmap: Bitmap): ImageProvider = object : ImageProvider() {
            override fun getId() = "bitmap_${System.identityHashCode(bitmap)}"
            override fun getImage() = bitmap
        }

        @JvmStatic
        fun fromResource(context: Context, resourceId: Int): ImageProvider = object : ImageProvider() {
            override fun getId() = "resource_$resourceId"
            override fun getImage() = ContextCompat.getDrawable(context, resourceId)!!.toBitmap()
        }
    }
}
