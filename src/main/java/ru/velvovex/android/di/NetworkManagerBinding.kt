/*
 * Builds NetworkManager from the application context of App.instance, so App.instance must exist
 * before the first lookup.
 */
package ru.velvovex.android.di

import org.kodein.di.bindings.NoArgSimpleBindingKodein

import ru.velvovex.android.App
import ru.velvovex.android.domain.NetworkManager

internal object NetworkManagerBinding : (NoArgSimpleBindingKodein<*>) -> NetworkManager {
    override fun invoke(p1: NoArgSimpleBindingKodein<*>): NetworkManager =
        NetworkManager(App.instance.applicationContext)
}
