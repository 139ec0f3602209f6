/*
 * Acts as a Kodein factory function. Every call creates a new OkAuthorizationResultHolder, and the
 * binding argument is never read.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import ru.velvovex.android.presentation.screens.profile.ok_auth.OkAuthorizationResultHolder

@Suppress("FunctionName", "ObjectPropertyName")
internal object OkAuthorizationResultHolderProvider :
    (NoArgSimpleBindingKodein<*>) -> OkAuthorizationResultHolder {
    override fun invoke(binding: NoArgSimpleBindingKodein<*>) = OkAuthorizationResultHolder()
}
