/*
 * Acts as a Kodein no-argument factory function. Each invocation creates a new
 * UpdatedProfileResultHolder and ignores the binding it is given.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import ru.velvovex.android.presentation.screens.profile.UpdatedProfileResultHolder

@Suppress("FunctionName", "ObjectPropertyName")
internal object UpdatedProfileResultHolderProvider :
    (NoArgSimpleBindingKodein<*>) -> UpdatedProfileResultHolder {
    override fun invoke(binding: NoArgSimpleBindingKodein<*>) = UpdatedProfileResultHolder()
}
