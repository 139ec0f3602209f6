/*
 * Subclassing TypeReference keeps InMemoryBasketHolder as a runtime type argument for Kodein type
 * lookups.
 */
package ru.velvovex.android.di

import org.kodein.di.TypeReference

import ru.velvovex.android.data.storage.InMemoryBasketHolder

class InMemoryBasketHolderToken : TypeReference<InMemoryBasketHolder>()
