package ru.velvovex.android.domain.model.notification

import ru.velvovex.android.R
import ru.velvovex.android.presentation.common.extension.getStringRes

/**
 * Перечисление типов уведомлений
 *
 * @property alias Псевдоним типа уведомлений
 *
 * @constructor Создать перечисление типов уведомлений
 */
enum class NotificationType(val alias: String) {

    /**
     * Each alias is resolved once, when the enum class is first loaded, so it will not follow a
     * later change of locale.
     */
    all(R.string.notification_type_all.getStringRes()),
    transactional(R.string.notification_type_transactional.getStringRes()),
    trigger(R.string.notification_type_trigger.getStringRes()),
    bulk(R.string.notification_type_bulk.getStringRes())
}
