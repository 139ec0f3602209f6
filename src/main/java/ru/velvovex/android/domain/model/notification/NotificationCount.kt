package ru.velvovex.android.domain.model.notification

/**
 * Количество новых уведомлений пользователя
 *
 * @property count Количество
 *
 * @constructor Создать доменную модель количества новых уведомлений пользователя
 */
data class NotificationCount(
    val count: Int
)
