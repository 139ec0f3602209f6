/*
 * Submits a new product question: the caller builds the GoodQuestionModel, and the use case hands
 * it to the API and returns the parsed reply string.
 */
package ru.velvovex.android.domain.usecases.questions

import ru.velvovex.android.data.retrofit.request.questions.GoodQuestionModel
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.QuestionsApiService
import ru.velvovex.android.domain.base.UseCase

/*  Класс для отправки нового вопроса
* */
class PostNewGoodQuestionUseCase(private val api: QuestionsApiService) :
    UseCase<GoodQuestionModel,
            String> {
    override suspend fun execute(params: GoodQuestionModel): String {
        // Nothing in the model is checked or changed before sending.
        return api.postNewGoodQuestion(params).parse()
    }
}
