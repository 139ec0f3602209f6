/*
 * Another TypeReference subclass that carries ErrorHandler as a runtime type token.
 */
package ru.velvovex.android.di

import org.kodein.di.TypeReference
import ru.velvovex.android.presentation.common.base.ErrorHandler

class ErrorHandlerRef2 :
    TypeReference<ErrorHandler>()
