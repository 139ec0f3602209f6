/*
 * Kodein type token for GetFavoritesUseCase, which ToggleFavoritesUseCaseProvider resolves as its
 * second argument.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.domain.usecases.favorites.GetFavoritesUseCase

class ToggleFavoritesUseCaseGetFavoritesUseCaseTypeRef : TypeReference<GetFavoritesUseCase>()
