/*
 * Captures the InMemoryFavoritesHolder type as a Kodein token for dependency lookups.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.data.storage.InMemoryFavoritesHolder

class InMemoryFavoritesHolderTypeRef : TypeReference<InMemoryFavoritesHolder>()
