/*
 * Carries edited text and anonymity flag for an existing question by id.
 */
package ru.velvovex.android.data.retrofit.request.questions

data class GoodQuestionUpdateModel(
        val questionId: String,

        val text: String,

        val isAnonymous: Boolean
)
