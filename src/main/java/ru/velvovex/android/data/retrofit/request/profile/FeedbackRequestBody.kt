package ru.velvovex.android.data.retrofit.request.profile

import com.google.gson.annotations.SerializedName
import ru.velvovex.android.presentation.screens.help.debug_info.SpecsProvider

data class FeedbackRequestBody(
    val title: String,
    val name: String?,
    val phone: String?,
    val email: String?,
    val text: String?,
    val callDate: String?,
    val callTime: String?,
    val feedbackType: String,
    val appInfo: SpecsProvider.Specs?,
    val attachments: List<PhotoAttachment>?,
    val rating: String?,
) {

    /**
     * The content is expected as text in the encoding field's scheme, which defaults to base64.
     * The file name goes out under the key "filename".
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
             * The match is exact and case-sensitive, with no leading dot: "png" passes, but "PNG"
             * or ".png" does not.
             */
            fun isValidExtension(extension: String): Boolean {
                return extension in listOf("png", "jpg", "jpeg", "pdf")
            }
        }
    }
}
