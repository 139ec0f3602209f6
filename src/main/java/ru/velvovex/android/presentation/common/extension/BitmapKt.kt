/*
 * Rasterizes drawables, downloads bitmaps into a notification builder's large icon and big-picture
 * style, and writes bitmaps to PNG files. Both notification helpers block the calling thread with
 * runBlocking while decoding runs on Dispatchers.IO. When the download throws an IOException, they
 * return null instead of the builder.
 */
package ru.velvovex.android.presentation.common.extension

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import ru.velvovex.android.App

fun Context.getBitmapFromVectorDrawable(drawableId: Int): Bitmap? {
    val drawable = ContextCompat.getDrawable(this, drawableId) ?: return null
    val bitmap = Bitmap.createBitmap(
        drawable.intrinsicWidth,
        drawable.intrinsicHeight,
        Bitmap.Config.ARGB_8888
    ) ?: return null
    val canvas = Canvas(bitmap)
    // The bounds span the whole canvas, so the drawable fills the bitmap created at its intrinsic
    // size.
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)

    return bitmap
}

fun applyIconUrlForNotification(builder: NotificationCompat.Builder, iconUrl: String): NotificationCompat.Builder? =
    runBlocking {
        val url = URL(iconUrl)
        // The caller waits here, so the builder returned below has already been updated.
        val bitmap: Bitmap? =
            withContext(Dispatchers.IO) {
                return@withContext try {
                    BitmapFactory.decodeStream(url.openStream())
                } catch (e: IOException) {
                    null
                }
            }
        // The same bitmap serves as the large icon, the expanded picture and that picture's large
        // icon.
        return@runBlocking if (bitmap != null) {
            builder.apply {
                setLargeIcon(bitmap)
                setStyle(
                    NotificationCompat.BigPictureStyle().bigPicture(bitmap).bigLargeIcon(bitmap),
                )
            }
        } else {
            null
        }
    }

fun applyIconImageUrlForNotification(builder: NotificationCompat.Builder, iconUrl: String, imageUrl: String): NotificationCompat.Builder? =
    runBlocking {
        val urlIcon = URL(iconUrl)
        val urlImage = URL(imageUrl)
        val bitmapList: ArrayList<Bitmap>? =
            withContext(Dispatchers.IO) {
                return@withContext try {
                    // Both downloads share one try, so an IOException from either discards both
                    // and the function returns null.
                    arrayListOf(BitmapFactory.decodeStream(urlIcon.openStream()), BitmapFactory.decodeStream(urlImage.openStream()))
                } catch (e: IOException) {
                    null
                }
            }
        return@runBlocking if (bitmapList != null) {
            builder.apply {
                // Index 0 is the icon and index 1 the picture, matching the order of the list
                // built above.
                setLargeIcon(bitmapList[0])
                setStyle(
                    NotificationCompat.BigPictureStyle().bigPicture(bitmapList[1]).bigLargeIcon(bitmapList[0]),
                )
            }
        } else {
            null
        }
    }

fun Bitmap.saveToFile(file: File? = null): File {
    val fileToWrite =
        file ?: File(App.instance.cacheDir, "${Calendar.getInstance().time.time}.png")
    // An existing file is left in place, and the stream below overwrites its contents.
    fileToWrite.createNewFile()
    val bos = ByteArrayOutputStream()
    compress(Bitmap.CompressFormat.PNG, 0 /*ignored for PNG*/, bos)
    val bitmapdata: ByteArray = bos.toByteArray()

    val fos = FileOutputStream(fileToWrite)
    fos.write(bitmapdata)
    fos.flush()
    fos.close()
    return fileToWrite
}
