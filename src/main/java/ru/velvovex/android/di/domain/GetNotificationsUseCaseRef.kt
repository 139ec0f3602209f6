/*
 * Declares a named TypeReference subclass so Kodein keeps GetNotificationsUseCase's full type at
 * runtime.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference
import ru.velvovex.android.domain.usecases.notification_center.GetNotificationsUseCase

class GetNotificationsUseCaseRef : TypeReference<GetNotificationsUseCase>()
