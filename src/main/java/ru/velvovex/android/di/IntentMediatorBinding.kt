/*
 * Builds IntentMediator from the application context of App.instance, so App.instance must exist
 * before the first lookup.
 */
package ru.velvovex.android.di

import org.kodein.di.bindings.NoArgSimpleBindingKodein

import ru.velvovex.android.App
import ru.velvovex.android.presentation.common.IntentMediator

internal object IntentMediatorBinding : (NoArgSimpleBindingKodein<*>) -> IntentMediator {
    override fun invoke(p1: NoArgSimpleBindingKodein<*>): IntentMediator =
        IntentMediator(App.instance.applicationContext)
}
