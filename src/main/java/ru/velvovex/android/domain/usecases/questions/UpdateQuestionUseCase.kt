/*
 * Sends an edit of a client question to the questions API and returns the parsed response as a
 * String, so nothing here catches a failed call.
 */
package ru.velvovex.android.domain.usecases.questions

import ru.velvovex.android.data.retrofit.request.questions.GoodQuestionUpdateModel
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.QuestionsApiService
import ru.velvovex.android.domain.base.UseCase

class UpdateQuestionUseCase(private val api: QuestionsApiService) :
    UseCase<UpdateQuestionUseCase.Params, String> {
    override suspend fun execute(params: Params): String {
        // Params fields go into GoodQuestionUpdateModel by position as id, text, then anonymity
        // flag.
        return api.updateClientQuestion(
            GoodQuestionUpdateModel(
                params.questionId,
                params.text,
                params.isAnonymous
            )
        ).parse()
    }

    data class Params(
        val questionId: String,
        val text: String,
        val isAnonymous: Boolean
    )
}
