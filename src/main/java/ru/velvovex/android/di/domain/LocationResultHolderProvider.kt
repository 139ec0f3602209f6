/*
 * Acts as a Kodein factory function that returns a new LocationResultHolder on every call and
 * ignores the binding context.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import ru.velvovex.android.presentation.screens.LocationResultHolder

@Suppress("FunctionName", "ObjectPropertyName")
internal object LocationResultHolderProvider : (NoArgSimpleBindingKodein<*>) -> LocationResultHolder {
    override fun invoke(binding: NoArgSimpleBindingKodein<*>) = LocationResultHolder()
}
