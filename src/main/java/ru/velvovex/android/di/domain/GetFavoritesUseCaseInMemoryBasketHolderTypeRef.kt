package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.data.storage.InMemoryBasketHolder

/**
 * Type key for the fifth GetFavoritesUseCase argument, the basket holder.
 */
class GetFavoritesUseCaseInMemoryBasketHolderTypeRef : TypeReference<InMemoryBasketHolder>()
