/*
 * Gives a Kodein binding a new PrefWheelOfFortuneRepo on each call of invoke, taking nothing from
 * the binding context.
 */
package ru.velvovex.android.di.data

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import ru.velvovex.android.data.storage.pref.PrefWheelOfFortuneRepo

internal object PrefWheelOfFortuneRepoFactory : (NoArgSimpleBindingKodein<*>) -> PrefWheelOfFortuneRepo {

    override fun invoke(it: NoArgSimpleBindingKodein<*>): PrefWheelOfFortuneRepo =
        PrefWheelOfFortuneRepo()
}
