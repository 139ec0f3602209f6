/*
 * Kodein type token for InMemoryCategoriesHolder, subclassing TypeReference to keep the generic
 * type.
 */
package ru.velvovex.android.di

import org.kodein.di.TypeReference
import ru.velvovex.android.data.storage.InMemoryCategoriesHolder

class AppPresenterHolderInMemoryCategoriesHolderRef : TypeReference<InMemoryCategoriesHolder>()
