/*
 * Builds PrefUserRatingController from two injected dependencies, each typed by its named
 * constructor parameter. If either binding is missing, Kodein throws on the first lookup.
 */
package ru.velvovex.android.di

import org.kodein.di.generic.instance
import org.kodein.di.bindings.NoArgSimpleBindingKodein

import ru.velvovex.android.data.storage.pref.PrefUserRatingController

internal object PrefUserRatingControllerBinding : (NoArgSimpleBindingKodein<*>) -> PrefUserRatingController {
    override fun invoke(p1: NoArgSimpleBindingKodein<*>): PrefUserRatingController =
        PrefUserRatingController(
            intentMediator = p1.instance(),
            tokensRepo = p1.instance()
        )
}
