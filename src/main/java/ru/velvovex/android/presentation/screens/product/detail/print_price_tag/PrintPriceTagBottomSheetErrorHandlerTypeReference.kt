/*
 * Captures ErrorHandler as a generic type argument so Kodein can resolve it at runtime.
 */
package ru.velvovex.android.presentation.screens.product.detail.print_price_tag

import org.kodein.di.TypeReference

import ru.velvovex.android.presentation.common.base.ErrorHandler

class PrintPriceTagBottomSheetErrorHandlerTypeReference :
        TypeReference<ErrorHandler>()
