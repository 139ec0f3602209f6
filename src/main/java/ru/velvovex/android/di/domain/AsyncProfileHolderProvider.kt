/*
 * Acts as a Kodein no-argument factory function. Every invocation returns a new AsyncProfileHolder
 * and does not read the binding context.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import ru.velvovex.android.presentation.screens.profile.AsyncProfileHolder

@Suppress("FunctionName", "ObjectPropertyName")
internal object AsyncProfileHolderProvider :
    (NoArgSimpleBindingKodein<*>) -> AsyncProfileHolder {
    /**
     * The binding parameter is unused.
     */
    override fun invoke(binding: NoArgSimpleBindingKodein<*>) = AsyncProfileHolder()
}
