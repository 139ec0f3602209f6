/*
 * Function type that takes ErrorHandlerData and returns nothing.
 */
package ru.velvovex.android.presentation.common.aliases

typealias GlobalErrorHandler = (ErrorHandlerData) -> Unit
