/*
 * Kodein type token for InMemoryFavoritesHolder, last argument of ToggleFavoritesUseCaseProvider.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.data.storage.InMemoryFavoritesHolder

class ToggleFavoritesUseCaseInMemoryFavoritesHolderTypeRef : TypeReference<InMemoryFavoritesHolder>()
