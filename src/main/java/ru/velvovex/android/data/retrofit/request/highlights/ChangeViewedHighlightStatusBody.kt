/*
 * Holds one nullable id to send when changing a highlight's viewed status.
 */
package ru.velvovex.android.data.retrofit.request.highlights

data class ChangeViewedHighlightStatusBody(
    val id: String?
)
