/*
 * Declares a named TypeReference subclass so Kodein can read the
 * GetBarcodeScanMatchingProductUseCase type at runtime, despite erasure.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.domain.usecases.products.GetBarcodeScanMatchingProductUseCase

class GetBarcodeScanMatchingProductUseCaseRef : TypeReference<GetBarcodeScanMatchingProductUseCase>()
