/*
 * Kodein type token for ErrorHandler, subclassing TypeReference to keep the generic type.
 */
package ru.velvovex.android.di

import org.kodein.di.TypeReference
import ru.velvovex.android.presentation.common.base.ErrorHandler

class AppPresenterHolderErrorHandlerRef : TypeReference<ErrorHandler>()
