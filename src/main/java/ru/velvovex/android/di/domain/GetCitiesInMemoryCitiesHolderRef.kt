/*
 * Type token that lets Kodein resolve InMemoryCitiesHolder by its exact type.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.data.storage.InMemoryCitiesHolder

class GetCitiesInMemoryCitiesHolderRef : TypeReference<InMemoryCitiesHolder>()
