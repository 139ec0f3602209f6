/*
 * Acts as a Kodein factory function that returns a new TimerProvider on each call, without using
 * the binding context.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import ru.velvovex.android.domain.TimerProvider

@Suppress("FunctionName", "ObjectPropertyName")
internal object TimerProviderProvider : (NoArgSimpleBindingKodein<*>) -> TimerProvider {
    /**
     * The explicit return type fixes the produced type as TimerProvider.
     */
    override fun invoke(binding: NoArgSimpleBindingKodein<*>): TimerProvider {
        return TimerProvider()
    }
}
