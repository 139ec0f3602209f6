/*
 * Subclassing TypeReference keeps the InMemoryBasketHolder type available to Kodein lookups.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TypeReference
import ru.velvovex.android.data.storage.InMemoryBasketHolder

class InMemoryBasketHolderTypeRef : TypeReference<InMemoryBasketHolder>()
