/*
 * Throwable with an optional numeric code that BasePresenter.onError inspects.
 */
package ru.velvovex.android.presentation.common.base

class CustomException(override val message: String?, val errorCode: Int? = null) : Throwable(message)
