/*
 * One highlight entry with its action, image, priority and new-item flag.
 */
package ru.velvovex.android.domain.model.storises

import ru.velvovex.android.domain.model.Action

data class HighlightsItem(
    val action: Action,
    val bannerId: String,
    val image: String,
    val name: String,
    val priority: Int,
    val isNew: Boolean
)
