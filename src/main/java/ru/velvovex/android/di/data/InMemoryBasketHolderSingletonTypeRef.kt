/*
 * Declares a Kodein type reference for InMemoryBasketHolder.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TypeReference
import ru.velvovex.android.data.storage.InMemoryBasketHolder

class InMemoryBasketHolderSingletonTypeRef : TypeReference<InMemoryBasketHolder>()
