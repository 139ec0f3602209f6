/*
 * Loads color groups from a bundled raw JSON resource by reading it fully into memory and parsing
 * it with Gson; read errors yield an empty list.
 */
package ru.velvovex.android.domain.usecases

import android.content.res.Resources
import com.google.gson.Gson
import java.io.ByteArrayOutputStream
import java.io.IOException
import ru.velvovex.android.R
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.ColorGroup
import ru.velvovex.android.domain.model.ColorGroupCollection

class GetColorGroupsUseCase(
    private val resources: Resources,
) : UseCase<Unit, List<ColorGroup>> {

    override suspend fun execute(params: Unit): List<ColorGroup> {
        return parseLocalColors()
    }

    private fun parseLocalColors(): List<ColorGroup> {
        val localRawData = resources.openRawResource(R.raw.color_groups)
        val writer = ByteArrayOutputStream()
        return try {
            val buffer = ByteArray(1024)
            var length: Int
            // Reads 1024-byte chunks until read returns -1; length records how many bytes each
            // chunk filled, e.g. 300 on a final partial chunk, so only those bytes are copied.
            while (localRawData.read(buffer).also { length = it } != -1) {
                writer.write(buffer, 0, length)
            }
            // toString decodes the bytes with the platform default charset.
            val rawString = writer.toString()
            Gson().fromJson(rawString, ColorGroupCollection::class.java).values
        } catch (e: IOException) {
            emptyList()
        } finally {
            // Both streams are closed on every path, including errors.
            writer.close()
            localRawData.close()
        }
    }
}
