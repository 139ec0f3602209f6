/*
 * Caches color groups as a Gson JSON string in preferences and stamps the time on every write.
 * Reads parse that JSON back and return an empty list if parsing throws. needToUpdate compares the
 * stored timestamp with a week ago.
 */
package ru.velvovex.android.data.storage.pref

import com.chibatching.kotpref.KotprefModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

import ru.velvovex.android.data.storage.pref.repos.ColorsRepo
import ru.velvovex.android.domain.model.ColorGroup
import ru.velvovex.android.presentation.common.extension.timeMillis

class PrefColorsRepo : KotprefModel(), ColorsRepo {
    /**
     * The default "[]" makes a fresh install parse to an empty list.
     */
    private var groupsJson by stringPref("[]")
    /**
     * The zero default lies far in the past, so needToUpdate is true until the first save.
     */
    private var lastUpdateMillis by longPref(0)

    // Evaluated once on creation: true if the last update is older than a week
    override val needToUpdate: Boolean =
        LocalDateTime.now().minusWeeks(1).isAfter(
            LocalDateTime.ofInstant(
                Instant.ofEpochMilli(lastUpdateMillis),
                ZoneId.systemDefault()
            )
        )

    override var colorGroups: List<ColorGroup>
        get() {
            // An anonymous TypeToken subclass keeps the generic List<ColorGroup> type for Gson.
            val itemType = object : TypeToken<List<ColorGroup>>() {}.type
            return try {
                val res: List<ColorGroup> = Gson().fromJson(
                    groupsJson,
                    itemType
                )
                res
            } catch (ex: Exception) {
                emptyList()
            }
        }
        set(value) {
            groupsJson = Gson().toJson(value)
            // A new instance reads this timestamp when it evaluates needToUpdate.
            lastUpdateMillis =
                LocalDateTime.now().timeMillis
        }


}
