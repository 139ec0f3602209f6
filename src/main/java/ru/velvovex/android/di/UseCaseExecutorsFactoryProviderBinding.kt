/*
 * Creates UseCaseExecutorsFactoryProvider with no arguments. The singleton binding in appModule
 * means every injection point in the container shares this one instance.
 */
package ru.velvovex.android.di

import org.kodein.di.bindings.NoArgSimpleBindingKodein

import ru.velvovex.android.domain.base.UseCaseExecutorsFactoryProvider

internal object UseCaseExecutorsFactoryProviderBinding : (NoArgSimpleBindingKodein<*>) -> UseCaseExecutorsFactoryProvider {
    override fun invoke(p1: NoArgSimpleBindingKodein<*>): UseCaseExecutorsFactoryProvider = UseCaseExecutorsFactoryProvider()
}
