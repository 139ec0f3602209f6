/*
 * Exposes the FirebaseAnalytics object held by App.instance to Kodein, so App.instance must be set
 * before the first lookup.
 */
package ru.velvovex.android.di

import com.google.firebase.analytics.FirebaseAnalytics

import org.kodein.di.bindings.NoArgSimpleBindingKodein

import ru.velvovex.android.App

internal object FirebaseAnalyticsBinding : (NoArgSimpleBindingKodein<*>) -> FirebaseAnalytics {
    override fun invoke(p1: NoArgSimpleBindingKodein<*>): FirebaseAnalytics = App.instance.firebaseAnalytics
}
