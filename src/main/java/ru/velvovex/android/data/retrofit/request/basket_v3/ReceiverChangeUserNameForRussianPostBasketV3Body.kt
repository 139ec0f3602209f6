/*
 * Holds name, surname and patronymic; name and patronymic can be reassigned after construction,
 * surname cannot.
 */
package ru.velvovex.android.data.retrofit.request.basket_v3

data class ReceiverChangeUserNameForRussianPostBasketV3Body(var name: String, val surname: String, var patronymic: String)
