/*
 * Kodein binding function that creates a new PhoneAuthorizationTimer on each invoke and takes no
 * dependencies from the binding context passed in.
 */
package ru.velvovex.android.di.data

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import ru.velvovex.android.presentation.screens.auth.authorization.phone.PhoneAuthorizationTimer

object PhoneAuthorizationTimerBinding : (NoArgSimpleBindingKodein<*>) -> PhoneAuthorizationTimer {
	override fun invoke(binding: NoArgSimpleBindingKodein<*>): PhoneAuthorizationTimer = PhoneAuthorizationTimer()
}
