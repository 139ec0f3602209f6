/*
 * Wires ChangeViewedHighlightStatusUseCase with two dependencies resolved from Kodein through the
 * binding context.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.DKodeinAware
import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance
import ru.velvovex.android.domain.usecases.highlights.ChangeViewedHighlightStatusUseCase

internal object ChangeViewedHighlightStatusUseCaseProvider :
    Function1<NoArgBindingKodein<*>, ChangeViewedHighlightStatusUseCase> {
    /**
     * The expression body leaves the return type to inference, and each resolved type comes from
     * the constructor parameter that argument fills.
     */
    override fun invoke(binding: NoArgBindingKodein<*>) =
        ChangeViewedHighlightStatusUseCase(
            (binding as DKodeinAware).dkodein.instance(),
            (binding as DKodeinAware).dkodein.instance(),
        )
}
