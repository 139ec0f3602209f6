/*
 * Builds MediaUtils from one injected dependency, whose type Kodein infers from the MediaUtils
 * constructor parameter.
 */
package ru.velvovex.android.di

import org.kodein.di.generic.instance
import org.kodein.di.bindings.NoArgSimpleBindingKodein

import ru.velvovex.android.presentation.common.MediaUtils

internal object MediaUtilsBinding : (NoArgSimpleBindingKodein<*>) -> MediaUtils {
    override fun invoke(p1: NoArgSimpleBindingKodein<*>): MediaUtils = MediaUtils(p1.instance())
}
