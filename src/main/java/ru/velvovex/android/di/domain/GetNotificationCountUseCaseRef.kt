/*
 * Declares a named TypeReference subclass so Kodein keeps GetNotificationCountUseCase's full type
 * at runtime.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.domain.usecases.notification_center.GetNotificationCountUseCase

class GetNotificationCountUseCaseRef : TypeReference<GetNotificationCountUseCase>()
