/*
 * Declares a named TypeReference subclass so Kodein keeps GetProductsByArticulsUseCase's full type
 * at runtime.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.domain.usecases.products.GetProductsByArticulsUseCase

class GetProductsByArticulsUseCaseRef : TypeReference<GetProductsByArticulsUseCase>()
