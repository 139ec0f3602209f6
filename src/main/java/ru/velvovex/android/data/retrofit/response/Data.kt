/*
 * Groups a name and a value string with an integer count.
 */
package ru.velvovex.android.data.retrofit.response

data class Data (
    val name: String,
    val value: String,
    val count: Int
)
