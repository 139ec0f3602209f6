/*
 * Deletes one of the client's questions by id: the id is wrapped in a GoodQuestionDeleteModel,
 * sent through the questions API, and the parsed reply string is returned.
 */
package ru.velvovex.android.domain.usecases.questions

import ru.velvovex.android.data.retrofit.request.questions.GoodQuestionDeleteModel
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.QuestionsApiService
import ru.velvovex.android.domain.base.UseCase

/*  Класс для удаления вопроса
* */
class DeleteQuestionUseCase(private val api: QuestionsApiService) :
    UseCase<String, String> {
    override suspend fun execute(questionId: String): String {
        val questionModel = GoodQuestionDeleteModel(questionId)
        // The string from parse() goes back to the caller unchanged.
        return api.deleteClientQuestion(questionModel).parse()
    }

    data class Params(val questionId: String, val text: String)
}
