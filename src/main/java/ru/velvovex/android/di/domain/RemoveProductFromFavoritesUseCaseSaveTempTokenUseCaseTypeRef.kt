/*
 * Kodein type token for SaveTempTokenUseCase, third argument of
 * RemoveProductFromFavoritesUseCaseProvider.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.domain.usecases.auth.SaveTempTokenUseCase

class RemoveProductFromFavoritesUseCaseSaveTempTokenUseCaseTypeRef : TypeReference<SaveTempTokenUseCase>()
