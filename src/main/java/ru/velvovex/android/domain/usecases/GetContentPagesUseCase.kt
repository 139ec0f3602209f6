/*
 * Fetches one batch of content pages of a single type from the pages API and parses the raw
 * response into ContentPagesResponse.
 */
package ru.velvovex.android.domain.usecases

import ru.velvovex.android.data.retrofit.response.ContentPagesResponse
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.PagesApiService
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.Page

class GetContentPagesUseCase(
    private val api: PagesApiService,
) : UseCase<GetContentPagesUseCase.Params, ContentPagesResponse> {

    /**
     * pageSize defaults to 5 when callers omit it.
     */
    data class Params(
        val pageId: String,
        val type: Page.Type,
        val locationId: String,
        val pageSize: Int = 5,
    )

    override suspend fun execute(params: Params): ContentPagesResponse {
        return api.getPages(
            types = listOf(params.type.value),
            pageId = params.pageId,
            pageSize = params.pageSize,
            locationId = params.locationId
        ).parse<ContentPagesResponse>()
    }
}
