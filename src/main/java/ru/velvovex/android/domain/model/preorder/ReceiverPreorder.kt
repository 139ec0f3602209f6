/*
 * Holds the receiver's name, patronymic and surname as non-null strings.
 */
package ru.velvovex.android.domain.model.preorder

data class ReceiverPreorder(
    val name: String,
    val patronymic: String,
    val surname: String
)
