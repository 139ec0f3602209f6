/*
 * Gives Kodein a reified type token for TimerProvider lookups.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.domain.TimerProvider

class TimerProviderType : TypeReference<TimerProvider>()
