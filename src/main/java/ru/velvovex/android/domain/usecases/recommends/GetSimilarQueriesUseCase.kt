/*
 * Builds suggested queries for a search string by turning each category in the instant search
 * response into a SimilarQuery with its name and alias.
 */
package ru.velvovex.android.domain.usecases.recommends

import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.recomendations.SimilarQuery

class GetSimilarQueriesUseCase(
    private val REESMediator: REESMediator
) : UseCase<String, List<SimilarQuery>> {

    override suspend fun execute(params: String) =
        if (params.isEmpty()) listOf() else {
            REESMediator.getInstantSearchResponse(params).reesCategories
                ?.map { SimilarQuery(name = it.name, category = it.alias) } ?: listOf()
        }
}
