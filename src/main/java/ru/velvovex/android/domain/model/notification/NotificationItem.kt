package ru.velvovex.android.domain.model.notification

/**
 * Уведомление
 *
 * @property type Тип уведомления
 * @property code Код уведомления
 * @property title Заголовок уведомления
 * @property text Тело уведомления
 * @property createdAt Дата и время создания уведомления
 * @property url Url из уведомления
 * @property isNew Признак непрочитанного уведомления
 * @property image Изображение уведомления, если есть
 *
 * @constructor Создать доменную модель уведомления пользователя
 */
data class NotificationItem(
    val type: NotificationType,
    val code: String,
    val title: String,
    val text: String,
    val createdAt: String,
    val url: String,
    var isNew: Boolean,
    val image: String?
)
