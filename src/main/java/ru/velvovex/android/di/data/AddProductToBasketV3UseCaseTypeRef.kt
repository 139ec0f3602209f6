/*
 * Subclassing TypeReference keeps the AddProductToBasketV3UseCase type available to Kodein at
 * runtime.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TypeReference
import ru.velvovex.android.domain.usecases.basket.AddProductToBasketV3UseCase

class AddProductToBasketV3UseCaseTypeRef : TypeReference<AddProductToBasketV3UseCase>()
