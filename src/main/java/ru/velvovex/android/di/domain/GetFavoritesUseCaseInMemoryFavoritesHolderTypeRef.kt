package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.data.storage.InMemoryFavoritesHolder

/**
 * Type key for the fourth GetFavoritesUseCase argument, the favorites holder.
 */
class GetFavoritesUseCaseInMemoryFavoritesHolderTypeRef : TypeReference<InMemoryFavoritesHolder>()
