/*
 * Gives a Kodein binding a new FragmentIdentityCacheCollection on each call of invoke, taking
 * nothing from the binding context.
 */
package ru.velvovex.android.di.data

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import ru.velvovex.android.data.storage.FragmentIdentityCacheCollection

internal object FragmentIdentityCacheCollectionFactory : (NoArgSimpleBindingKodein<*>) -> FragmentIdentityCacheCollection {

    override fun invoke(it: NoArgSimpleBindingKodein<*>): FragmentIdentityCacheCollection =
        FragmentIdentityCacheCollection()
}
