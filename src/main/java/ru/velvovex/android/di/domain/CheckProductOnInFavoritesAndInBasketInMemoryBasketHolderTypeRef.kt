/*
 * Kodein type token for InMemoryBasketHolder, read by CheckProductOnInFavoritesAndInBasketProvider
 * as its second argument.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.data.storage.InMemoryBasketHolder

class CheckProductOnInFavoritesAndInBasketInMemoryBasketHolderTypeRef : TypeReference<InMemoryBasketHolder>()
