/*
 * Carries InMemoryBasketHolder as a runtime-readable type for the REESMediator provider lookup.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.data.storage.InMemoryBasketHolder

internal class REESMediatorInMemoryBasketHolderRef: TypeReference<InMemoryBasketHolder>()
