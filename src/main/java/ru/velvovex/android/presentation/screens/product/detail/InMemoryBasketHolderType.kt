/*
 * Kodein type token carrying InMemoryBasketHolder for resolving that holder by type.
 */
package ru.velvovex.android.presentation.screens.product.detail

import org.kodein.di.TypeReference

import ru.velvovex.android.data.storage.InMemoryBasketHolder

class InMemoryBasketHolderType : TypeReference<InMemoryBasketHolder>()
