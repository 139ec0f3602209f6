/*
 * Declares a Kodein type reference for InMemoryMainScreenHolder.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TypeReference
import ru.velvovex.android.data.storage.InMemoryMainScreenHolder

class InMemoryMainScreenHolderSingletonTypeRef : TypeReference<InMemoryMainScreenHolder>()
