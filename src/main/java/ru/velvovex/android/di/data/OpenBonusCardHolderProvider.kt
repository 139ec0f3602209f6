/*
 * Kodein factory that builds an open bonus card holder with no dependencies and does not use the
 * binding context it receives.
 */
package ru.velvovex.android.di.data

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import ru.velvovex.android.data.storage.OpenBonusCardHolder

object OpenBonusCardHolderProvider : (NoArgSimpleBindingKodein<*>) -> OpenBonusCardHolder {
    override fun invoke(singleton: NoArgSimpleBindingKodein<*>): OpenBonusCardHolder {
        return OpenBonusCardHolder()
    }
}
