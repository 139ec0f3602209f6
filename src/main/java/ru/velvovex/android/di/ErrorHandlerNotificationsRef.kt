/*
 * Kodein type token for Notifications, subclassing TypeReference to keep the generic type.
 */
package ru.velvovex.android.di

import org.kodein.di.TypeReference
import ru.velvovex.android.presentation.screens.notifications.Notifications

class ErrorHandlerNotificationsRef : TypeReference<Notifications>()
