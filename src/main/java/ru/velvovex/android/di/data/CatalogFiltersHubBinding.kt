/*
 * Kodein binding function that constructs a new CatalogFiltersHub on each invoke and never reads
 * its binding argument.
 */
package ru.velvovex.android.di.data

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import ru.velvovex.android.data.storage.CatalogFiltersHub

object CatalogFiltersHubBinding : (NoArgSimpleBindingKodein<*>) -> CatalogFiltersHub {
	override fun invoke(binding: NoArgSimpleBindingKodein<*>): CatalogFiltersHub = CatalogFiltersHub()
}
