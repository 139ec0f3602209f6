/*
 * Declares a mutable list of ColorGroup and a read-only needToUpdate flag.
 */
package ru.velvovex.android.data.storage.pref.repos

import ru.velvovex.android.domain.model.ColorGroup

interface ColorsRepo {

    val needToUpdate: Boolean
    var colorGroups: List<ColorGroup>
}
