/*
 * Fetches search suggestions from the mediator and reduces its last queries and suggests to lists
 * of names.
 */
package ru.velvovex.android.domain.usecases.search

import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.usecases.recommends.REESMediator

class GetSearchSuggestionsUseCase(private val REESMediator: REESMediator) :
    UseCase<Unit, GetSearchSuggestionsUseCase.Result> {

    override suspend fun execute(params: Unit): Result {
        val response = REESMediator.getSearchSuggestions()
        // A null list in the response becomes an empty list, so callers never get null.
        return Result(
            response.lastQueries?.map { it.name } ?: emptyList(),
            response.suggests?.map { it.name } ?: emptyList()
        )
    }

    data class Result(val lastQueries: List<String>, val suggests: List<String>)
}
