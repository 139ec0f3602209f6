/*
 * Kodein type token for InMemoryFavoritesHolder, passed second in
 * GetFavoriteArticulsUseCaseProvider.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.data.storage.InMemoryFavoritesHolder

class GetFavoriteArticulsUseCaseInMemoryFavoritesHolderTypeRef : TypeReference<InMemoryFavoritesHolder>()
