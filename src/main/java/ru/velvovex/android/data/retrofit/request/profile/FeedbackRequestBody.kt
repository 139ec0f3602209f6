/*
 * Feedback request payload: title and feedbackType are required, and every other field defaults to
 * null, including optional photo attachments and app specs.
 */
package ru.velvovex.android.data.retrofit.request.profile

import com.google.gson.annotations.SerializedName
import ru.velvovex.android.presentation.screens.help.debug_info.SpecsProvider

data class FeedbackRequestBody(
    val title: String,
    val name: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val text: String? = null,
    val callDate: String? = null,
    val callTime: String? = null,
    val feedbackType: String,
    val appInfo: SpecsProvider.Specs? = null,
    val attachments: List<PhotoAttachment>? = null,
    val rating: String? = null,
) {

    /**
     * The attachment content travels as a string, with encoding defaulting to base64; Gson writes
     * fileName under the key filename.
     */
    data class PhotoAttachment(
        @SerializedName("filename")
        val fileName: String,
        val content: String,
        val contentType: String,
        val encoding: String = "base64",
    ) {
        companion object {
            /**
             * This is an exact, case-sensitive match against four extensions, so "PNG" or ".png"
             * returns false.
             */
            fun isValidExtension(extension: String): Boolean {
                return extension in listOf("png", "jpg", "jpeg", "pdf")
            }
        }
    }
}
