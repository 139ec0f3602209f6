/*
 * Supplies the container with a factory lambda for EmailSupportUseCase; each invocation builds a
 * new use case around a resolved FeedbackApiService.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.domain.usecases.support.EmailSupportUseCase

internal object EmailSupportUseCaseProvider : (NoArgBindingKodein<*>) -> EmailSupportUseCase {
    override fun invoke(noArgKodein: NoArgBindingKodein<*>): EmailSupportUseCase {
        // A null tag restricts the lookup to the untagged FeedbackApiService binding.
        return EmailSupportUseCase((noArgKodein).dkodein.Instance(TT(EmailSupportUseCaseServiceType()), null) )
    }
}
