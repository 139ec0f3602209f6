/*
 * Creates NotificationsDispatcher with no arguments, and appModule binds it as a singleton, so one
 * instance serves the whole container.
 */
package ru.velvovex.android.di

import org.kodein.di.bindings.NoArgSimpleBindingKodein

import ru.velvovex.android.presentation.screens.notifications.NotificationsDispatcher

internal object NotificationsDispatcherBinding : (NoArgSimpleBindingKodein<*>) -> NotificationsDispatcher {
    override fun invoke(p1: NoArgSimpleBindingKodein<*>): NotificationsDispatcher = NotificationsDispatcher()
}
