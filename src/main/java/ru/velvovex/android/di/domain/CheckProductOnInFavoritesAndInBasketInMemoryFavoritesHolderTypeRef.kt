/*
 * Kodein type token for InMemoryFavoritesHolder, resolved as the first argument in
 * CheckProductOnInFavoritesAndInBasketProvider.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.data.storage.InMemoryFavoritesHolder

class CheckProductOnInFavoritesAndInBasketInMemoryFavoritesHolderTypeRef : TypeReference<InMemoryFavoritesHolder>()
