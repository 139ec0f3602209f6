/*
 * Declares a Kodein type reference for InMemoryHighlightStatusHolder.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TypeReference
import ru.velvovex.android.data.storage.InMemoryHighlightStatusHolder

class InMemoryHighlightStatusHolderSingletonTypeRef : TypeReference<InMemoryHighlightStatusHolder>()
