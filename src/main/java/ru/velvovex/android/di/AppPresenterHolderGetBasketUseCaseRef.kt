/*
 * Kodein type token for GetBasketUseCase, subclassing TypeReference to keep the generic type.
 */
package ru.velvovex.android.di

import org.kodein.di.TypeReference
import ru.velvovex.android.domain.usecases.basket.GetBasketUseCase

class AppPresenterHolderGetBasketUseCaseRef : TypeReference<GetBasketUseCase>()
