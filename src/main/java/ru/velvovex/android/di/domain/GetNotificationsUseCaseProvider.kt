/*
 * Supplies the container with a factory lambda for GetNotificationsUseCase; each invocation builds
 * a new use case around a resolved NotificationApiService.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

import ru.velvovex.android.domain.usecases.notification_center.GetNotificationsUseCase

internal object GetNotificationsUseCaseProvider : (NoArgBindingKodein<*>) -> GetNotificationsUseCase {
    override fun invoke(noArgKodein: NoArgBindingKodein<*>): GetNotificationsUseCase {
        // A null tag restricts the lookup to the untagged NotificationApiService binding.
        return GetNotificationsUseCase((noArgKodein).dkodein.Instance(TT(GetNotificationsUseCaseServiceType()), null) )
    }
}
