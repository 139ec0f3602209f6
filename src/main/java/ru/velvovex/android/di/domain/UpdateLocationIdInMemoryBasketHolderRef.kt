/*
 * Type token that lets Kodein resolve InMemoryBasketHolder by its exact type.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.data.storage.InMemoryBasketHolder

class UpdateLocationIdInMemoryBasketHolderRef : TypeReference<InMemoryBasketHolder>()
