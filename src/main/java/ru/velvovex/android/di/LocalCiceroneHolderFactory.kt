/*
 * Returns a new LocalCiceroneHolder on each invocation and ignores the binding context, since the
 * constructor takes no arguments.
 */
package ru.velvovex.android.di

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import ru.velvovex.android.presentation.common.LocalCiceroneHolder

internal object LocalCiceroneHolderFactory : (NoArgSimpleBindingKodein<*>) -> LocalCiceroneHolder {
    override fun invoke(bind: NoArgSimpleBindingKodein<*>) = LocalCiceroneHolder()
}
