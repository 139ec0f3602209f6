/*
 * A reduced stream record that carries a feed URL instead of times, views and status.
 */
package ru.velvovex.android.data.retrofit.response.streams

data class LiveStreamShort(
    val id: Int,
    val name: String,
    val description: String,
    val feedUrl: String
)
