/*
 * Subclassing TypeReference keeps the UpdateProductInBasketUseCase type available to Kodein
 * lookups at runtime.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TypeReference
import ru.velvovex.android.domain.usecases.basket.UpdateProductInBasketUseCase

class UpdateProductInBasketUseCaseTypeRef : TypeReference<UpdateProductInBasketUseCase>()
