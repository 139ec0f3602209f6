/*
 * Kodein type token that carries the generic ErrorHandler type for instance lookups.
 */
package ru.velvovex.android.presentation.components.recommendations

import org.kodein.di.TypeReference
import ru.velvovex.android.presentation.common.base.ErrorHandler

class ErrorHandlerTypeReference : TypeReference<ErrorHandler>()
