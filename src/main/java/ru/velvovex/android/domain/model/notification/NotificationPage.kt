package ru.velvovex.android.domain.model.notification

import ru.velvovex.android.data.retrofit.response.PaginationResponse

/**
 * Страница уведомлений
 *
 * @property data Уведомления
 * @property page Номер страницы
 * @property size Размер страницы
 * @property totalCount Количество уведомлений
 * @property totalPages Количество страниц уведомлений
 *
 * @constructor Создать доменную модель страницы уведомлений пользователя
 */
data class NotificationPage(
    val data: List<NotificationItem>,
    override val page: Int,
    override val size: Int,
    override val totalCount: Int,
    override val totalPages: Int
) : PaginationResponse
