/*
 * Declares a Kodein type reference for InMemoryFavoritesHolder.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TypeReference
import ru.velvovex.android.data.storage.InMemoryFavoritesHolder

class InMemoryFavoritesHolderSingletonTypeRef : TypeReference<InMemoryFavoritesHolder>()
