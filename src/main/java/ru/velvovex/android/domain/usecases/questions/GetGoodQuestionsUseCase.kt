/*
 * Fetches one page of questions for a product given by articul and reports the items, their total
 * count and whether no further pages remain.
 */
package ru.velvovex.android.domain.usecases.questions

import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.response.questions.QuestionInfo
import ru.velvovex.android.data.retrofit.service.QuestionsApiService
import ru.velvovex.android.domain.base.UseCase

/*  Класс для получения списка вопросов
* */
class GetGoodQuestionsUseCase(private val api: QuestionsApiService) :
    UseCase<GetGoodQuestionsUseCase.Params, GetGoodQuestionsUseCase.Result> {
    override suspend fun execute(params: Params): Result {
        // The API takes articul, then size, then page, unlike the Params order of page before
        // size.
        val response = api.getGoodQuestions(params.articul, params.size, params.page).parse()
        // isLast compares the page the server returned with totalPages, so page 5 of 5 gives true;
        // note that Result lists totalCount before isLast.
        return Result(response.data, response.totalCount, response.page == response.totalPages)
    }

    data class Params(val articul: String, val page: Int, val size: Int)
    data class Result(val questions: List<QuestionInfo>, val totalCount: Int, val isLast: Boolean)

}
