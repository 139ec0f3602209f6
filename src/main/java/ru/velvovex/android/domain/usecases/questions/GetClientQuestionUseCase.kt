/*
 * Loads one page of the client's own questions and turns the paged reply into a Result holding the
 * items, the total count and whether this page is the last one.
 */
package ru.velvovex.android.domain.usecases.questions

import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.response.questions.QuestionInfo
import ru.velvovex.android.data.retrofit.service.QuestionsApiService
import ru.velvovex.android.domain.base.UseCase

/*  Класс для получения вопросов клиента
* */
class GetClientQuestionUseCase(private val api: QuestionsApiService) :
    UseCase<GetClientQuestionUseCase.Params, GetClientQuestionUseCase.Result> {
    override suspend fun execute(params: Params): Result {
        // getClientQuestions takes page before size, the reverse of the order in Params.
        val response = api.getClientQuestions(params.page, params.size).parse()
        // isLast is true only when the reply's page equals totalPages, so page 3 of 3 gives true
        // and page 2 of 3 gives false.
        return Result(response.data, response.page == response.totalPages, response.totalCount)
    }

    data class Params(val size: Int, val page: Int)

    data class Result(val data: List<QuestionInfo>, val isLast: Boolean, val totalCount: Int)

}
