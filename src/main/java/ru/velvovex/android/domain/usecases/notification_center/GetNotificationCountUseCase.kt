/*
 * Fetches the notification count for the app's current country from the notification API and
 * returns only the count field of the parsed response.
 */
package ru.velvovex.android.domain.usecases.notification_center

import ru.velvovex.android.App
import ru.velvovex.android.data.retrofit.response.parse
import ru.velvovex.android.data.retrofit.service.NotificationApiService
import ru.velvovex.android.domain.base.UseCase
import ru.velvovex.android.domain.model.notification.NotificationCount

class GetNotificationCountUseCase(
    private val api:NotificationApiService
):UseCase<Unit,Int> {

    /**
     * The run block yields the raw API response, which parse turns into NotificationCount; params
     * is ignored.
     */
    override suspend fun execute(params: Unit): Int= run {
        val countryAlias = App.getInstance().currentCountry().alias
        api.getNotificationCount(countryAlias)
    }.parse<NotificationCount>().count
}
