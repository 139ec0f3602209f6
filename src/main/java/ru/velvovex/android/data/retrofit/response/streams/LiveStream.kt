/*
 * Holds one live stream's details; its start and end times and status stay as unparsed strings.
 */
package ru.velvovex.android.data.retrofit.response.streams

data class LiveStream(
    val id: Int,
    val name: String,
    val description: String,
    val sharingTxt: String,
    val startAt: String,
    val endAt: String,
    val views: Int,
    val thumbnailUrl: String,
    val status: String
)
