/*
 * Declares a Kodein type reference for InMemoryChangeLocation.
 */
package ru.velvovex.android.di.data

import org.kodein.di.TypeReference
import ru.velvovex.android.data.storage.InMemoryChangeLocation

class InMemoryChangeLocationSingletonTypeRef : TypeReference<InMemoryChangeLocation>()
