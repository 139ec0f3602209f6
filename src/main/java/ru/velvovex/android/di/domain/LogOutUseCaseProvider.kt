/*
 * Builds LogOutUseCase for a Kodein binding. It resolves all six constructor dependencies from the
 * binding's dkodein.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance
import ru.velvovex.android.domain.usecases.auth.LogOutUseCase

@Suppress("FunctionName", "ObjectPropertyName")
internal object LogOutUseCaseProvider :
    (NoArgBindingKodein<*>) -> LogOutUseCase {
    override fun invoke(binding: NoArgBindingKodein<*>) = binding.dkodein.run {
        // Each instance() is typed by its constructor parameter. An unbound type makes this call
        // fail.
        LogOutUseCase(
            instance(),
            instance(),
            instance(),
            instance(),
            instance(),
            instance()
        )
    }
}
