/*
 * Rather than building one, hands Kodein the NavigatorHolder exposed by App.cicerone, read each
 * time the binding is invoked.
 */
package ru.velvovex.android.di

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import ru.velvovex.android.App
import ru.terrakok.cicerone.NavigatorHolder

internal object NavigatorHolderFactory : (NoArgSimpleBindingKodein<*>) -> NavigatorHolder {
    override fun invoke(bind: NoArgSimpleBindingKodein<*>) = App.cicerone.navigatorHolder
}
