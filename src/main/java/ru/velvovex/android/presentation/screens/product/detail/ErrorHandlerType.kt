/*
 * Kodein type token carrying ErrorHandler for resolving it by its type.
 */
package ru.velvovex.android.presentation.screens.product.detail

import org.kodein.di.TypeReference

import ru.velvovex.android.presentation.common.base.ErrorHandler

class ErrorHandlerType : TypeReference<ErrorHandler>()
