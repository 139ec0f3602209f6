/*
 * Named type reference carrying InMemoryBasketHolder's generic argument for Kodein type tokens.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.data.storage.InMemoryBasketHolder

class InMemoryBasketHolderRef : TypeReference<InMemoryBasketHolder>()
