package ru.velvovex.android.presentation.common.aliases

/**
 * The error details a [GlobalErrorHandler] receives. Nothing creates one yet.
 */
class ErrorHandlerData(val error: Throwable)
