/*
 * Creates a GetNotificationCountUseCase for Kodein; its only constructor argument is looked up in
 * the container by the parameter's declared type.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance
import ru.velvovex.android.domain.usecases.notification_center.GetNotificationCountUseCase

internal val GetNotificationCountUseCaseBinding: NoArgBindingKodein<Any?>.() -> GetNotificationCountUseCase = {
    GetNotificationCountUseCase(instance())
}
