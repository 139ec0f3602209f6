/*
 * Fetches one page by id and type from the pages API, parses it as PageResponse and converts it to
 * the domain Page model.
 */
package ru.velvovex.android.domain.usecases

import ru.velvovex.android.data.retrofit.response.PageResponse
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.PagesApiService
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.Page

class GetPageUseCase(
    private val api: PagesApiService,
) : UseCase<GetPageUseCase.Params, Page> {

    data class Params(
        val pageId: String,
        val type: Page.Type,
    )

    override suspend fun execute(params: Params): Page {
        return api.getPage(
            type = params.type.value,
            pageId = params.pageId,
        ).parse<PageResponse>().toPage()
    }
}
