/*
 * Kodein type token for InMemoryFavoritesHolder, second argument of
 * RemoveProductFromFavoritesUseCaseProvider.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.data.storage.InMemoryFavoritesHolder

class RemoveProductFromFavoritesUseCaseInMemoryFavoritesHolderTypeRef : TypeReference<InMemoryFavoritesHolder>()
