/*
 * Captures the ErrorHandler type as a Kodein runtime token via TypeReference.
 */
package ru.velvovex.android.di

import org.kodein.di.TypeReference
import ru.velvovex.android.presentation.common.base.ErrorHandler

class ErrorHandlerRef :
    TypeReference<ErrorHandler>()
