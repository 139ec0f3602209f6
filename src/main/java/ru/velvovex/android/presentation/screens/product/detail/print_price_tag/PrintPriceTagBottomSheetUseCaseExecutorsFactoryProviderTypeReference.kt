/*
 * Captures UseCaseExecutorsFactoryProvider as a type argument so Kodein can resolve it at runtime.
 */
package ru.velvovex.android.presentation.screens.product.detail.print_price_tag

import org.kodein.di.TypeReference

import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider

class PrintPriceTagBottomSheetUseCaseExecutorsFactoryProviderTypeReference :
  TypeReference<UseCaseExecutorsFactoryProvider>()
