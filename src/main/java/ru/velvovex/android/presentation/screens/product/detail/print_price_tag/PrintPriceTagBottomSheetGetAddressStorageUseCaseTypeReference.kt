/*
 * Subclassing TypeReference keeps GetAddressStorageUseCase as the superclass's type argument,
 * which lets Kodein look it up at runtime.
 */
package ru.velvovex.android.presentation.screens.product.detail.print_price_tag

import org.kodein.di.TypeReference

import ru.velvovex.android.domain.usecases.address_storage.GetAddressStorageUseCase

class PrintPriceTagBottomSheetGetAddressStorageUseCaseTypeReference :
        TypeReference<GetAddressStorageUseCase>()
