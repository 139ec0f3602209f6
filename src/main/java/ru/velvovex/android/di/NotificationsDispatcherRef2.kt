/*
 * A second TypeReference subclass that also carries NotificationsDispatcher as a Kodein runtime
 * token.
 */
package ru.velvovex.android.di

import org.kodein.di.TypeReference
import ru.velvovex.android.presentation.screens.notifications.NotificationsDispatcher

class NotificationsDispatcherRef2 :
    TypeReference<NotificationsDispatcher>()
