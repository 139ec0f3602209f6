/*
 * Carries InMemoryFavoritesHolder as a runtime-readable type for the GetCustomRecommendsUseCase
 * provider lookup.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.data.storage.InMemoryFavoritesHolder

internal class GetCustomRecommendsUseCaseInMemoryFavoritesHolderRef: TypeReference<InMemoryFavoritesHolder>()
