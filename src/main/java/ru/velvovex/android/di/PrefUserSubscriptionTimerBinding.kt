/*
 * Builds PrefUserSubscriptionTimer from three injected dependencies, which are resolved only when
 * the singleton is first requested. Each takes its type from its named constructor parameter, and
 * a missing binding makes that request fail.
 */
package ru.velvovex.android.di

import org.kodein.di.generic.instance
import org.kodein.di.bindings.NoArgSimpleBindingKodein

import ru.velvovex.android.data.storage.pref.PrefUserSubscriptionTimer

internal object PrefUserSubscriptionTimerBinding : (NoArgSimpleBindingKodein<*>) -> PrefUserSubscriptionTimer {
    override fun invoke(p1: NoArgSimpleBindingKodein<*>): PrefUserSubscriptionTimer =
        PrefUserSubscriptionTimer(
            intentMediator = p1.instance(),
            tokensRepo = p1.instance(),
            profileApi = p1.instance(),
        )
}
