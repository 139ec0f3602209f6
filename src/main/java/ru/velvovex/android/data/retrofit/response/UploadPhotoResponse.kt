/*
 * Wraps the link string from a photo upload response as its only field.
 */
package ru.velvovex.android.data.retrofit.response

data class UploadPhotoResponse(
    val link: String
)
