/*
 * Assembles the data layer by importing the API and local-store modules into one builder.
 */
package ru.velvovex.android.di.data

import org.kodein.di.Kodein

internal object DataModuleBuilder : (Kodein.Builder) -> Unit {
	override fun invoke(builder: Kodein.Builder) {
		builder.import(apiModule)
		builder.import(localStoreModule)
	}
}
