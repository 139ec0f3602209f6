/*
 * Type token that lets Kodein resolve InMemoryCategoriesHolder by its exact type.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.data.storage.InMemoryCategoriesHolder

class UpdateLocationIdInMemoryCategoriesHolderRef : TypeReference<InMemoryCategoriesHolder>()
