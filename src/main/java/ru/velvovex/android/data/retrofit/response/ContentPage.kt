/*
 * Describes one content item; the JSON key "created" is mapped onto dateCreate, while publishDate,
 * media and mobileImage are typed nullable.
 */
package ru.velvovex.android.data.retrofit.response

import com.google.gson.annotations.SerializedName

data class ContentPage(
    val contentId: String,
    val type: String,
    val name: String,
    val body: String,
    val url: String,
    val dateFrom: String,
    val dateTo: String,
    val publishDate: String?,
    @SerializedName("created")
    val dateCreate: String,
    val media: List<String>?,
    val mobileImage: String?,
    val contentUrlAPP: String,
)
