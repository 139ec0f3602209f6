/*
 * Type token that lets Kodein resolve InMemoryMainScreenHolder by its exact type.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.data.storage.InMemoryMainScreenHolder

class UpdateLocationIdInMemoryMainScreenHolderRef : TypeReference<InMemoryMainScreenHolder>()
