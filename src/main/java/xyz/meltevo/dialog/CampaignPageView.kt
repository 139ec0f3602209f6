package xyz.meltevo.dialog

import feedback.shared.sdk.api.network.entities.Page

typealias CampaignPage = Page

interface CampaignPages {
    fun getCurrentPage(): CampaignPage
}

/**
 * The pages of a campaign and the one on screen; a run starts on the first page.
 */
class CampaignPageView(private val pages: List<Page>) : CampaignPages {
    private var index = 0

    fun getPageIndex() = index

    fun getPages() = pages

    /**
     * Throws IndexOutOfBoundsException when the campaign has no pages.
     */
    override fun getCurrentPage(): CampaignPage = pages[index]

    /**
     * Moves to the page with this id. An empty or unknown id moves to the next page, and the last
     * page is never passed.
     */
    fun moveTo(pageId: String) {
        val target = pages.indexOfFirst { it.id == pageId }
        // With three pages at index 2, an empty id keeps index 2.
        index = if (target >= 0) target else minOf(index + 1, pages.lastIndex)
    }
}
