/*
 * Captures NotificationsDispatcher as a runtime type token for Kodein by subclassing
 * TypeReference.
 */
package ru.velvovex.android.di

import org.kodein.di.TypeReference
import ru.velvovex.android.presentation.screens.notifications.NotificationsDispatcher

class NotificationsDispatcherRef :
    TypeReference<NotificationsDispatcher>()
