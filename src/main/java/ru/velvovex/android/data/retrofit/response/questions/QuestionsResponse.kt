/*
 * Wraps one page of QuestionInfo items together with the paging counters that PaginationResponse
 * requires.
 */
package ru.velvovex.android.data.retrofit.response.questions

import ru.velvovex.android.data.retrofit.response.PaginationResponse

class QuestionsResponse(
    val data: List<ru.velvovex.android.data.retrofit.response.questions.QuestionInfo>,
    override val page: Int,
    override val size: Int,
    override val totalCount: Int,
    override val totalPages: Int
) : PaginationResponse
