/*
 * Kodein factory that builds an in-memory change location object with no dependencies, leaving the
 * binding context passed in unused.
 */
package ru.velvovex.android.di.data

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import ru.velvovex.android.data.storage.InMemoryChangeLocation

object InMemoryChangeLocationProvider : (NoArgSimpleBindingKodein<*>) -> InMemoryChangeLocation {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): InMemoryChangeLocation {
        return InMemoryChangeLocation()
    }
}
