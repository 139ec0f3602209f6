/*
 * Declares a Kodein type reference for InMemoryCategoriesHolder.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TypeReference
import ru.velvovex.android.data.storage.InMemoryCategoriesHolder

class InMemoryCategoriesHolderSingletonTypeRef : TypeReference<InMemoryCategoriesHolder>()
