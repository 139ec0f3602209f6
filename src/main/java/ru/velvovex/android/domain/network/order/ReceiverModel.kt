package ru.velvovex.android.domain.network.order

/**
 * @param name Имя
 * @param surname Фамилия
 * @param patronymic Отчество
 */
data class ReceiverModel(
    val name: String,
    val surname: String,
    val patronymic: String,
)
