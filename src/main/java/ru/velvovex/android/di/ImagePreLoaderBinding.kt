/*
 * Builds ImagePreLoader from the application context of App.instance, so App.instance must exist
 * before the first lookup.
 */
package ru.velvovex.android.di

import org.kodein.di.bindings.NoArgSimpleBindingKodein

import ru.velvovex.android.App
import ru.velvovex.android.domain.ImagePreLoader

internal object ImagePreLoaderBinding : (NoArgSimpleBindingKodein<*>) -> ImagePreLoader {
    override fun invoke(p1: NoArgSimpleBindingKodein<*>): ImagePreLoader =
        ImagePreLoader(App.instance.applicationContext)
}
