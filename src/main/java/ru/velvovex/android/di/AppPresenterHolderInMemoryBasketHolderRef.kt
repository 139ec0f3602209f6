/*
 * Kodein type token for InMemoryBasketHolder, subclassing TypeReference to keep the generic type.
 */
package ru.velvovex.android.di

import org.kodein.di.TypeReference
import ru.velvovex.android.data.storage.InMemoryBasketHolder

class AppPresenterHolderInMemoryBasketHolderRef : TypeReference<InMemoryBasketHolder>()
