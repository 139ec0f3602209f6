/*
 * Fetches one page of notifications of a given type for the current country and parses the API
 * response into a NotificationPage.
 */
package ru.velvovex.android.domain.usecases.notification_center

import ru.velvovex.android.App
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.NotificationApiService
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.notification.NotificationPage
import ru.velvovex.android.domain.model.notification.NotificationType

class GetNotificationsUseCase(
    private val api:NotificationApiService
): UseCase<GetNotificationsUseCase.RequesParams,NotificationPage> {

    /**
     * Page and type are required; size defaults to 20 items per page.
     */
    data class RequesParams(
        val page:Int,
        val size:Int = 20,
        val type: NotificationType
    )

    /**
     * The country alias is read on every call, so each request follows the app's current country.
     */
    override suspend fun execute(params: RequesParams): NotificationPage= run {
        val countryAlias = App.getInstance().currentCountry().alias
        val size = params.size
        val page = params.page
        val type = params.type
        api.getNotifications(countryAlias, type, page, size)
    }.parse()
}
