/*
 * Request body that names the question to delete by its id.
 */
package ru.velvovex.android.data.retrofit.request.questions

data class GoodQuestionDeleteModel(
        val questionId: String
)
