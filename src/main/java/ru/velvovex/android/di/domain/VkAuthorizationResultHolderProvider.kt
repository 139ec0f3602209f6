/*
 * Acts as a Kodein no-argument factory function. Each invocation creates a new
 * VkAuthorizationResultHolder and ignores the binding it is given.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import ru.velvovex.android.presentation.screens.profile.vk_auth.VkAuthorizationResultHolder

@Suppress("FunctionName", "ObjectPropertyName")
internal object VkAuthorizationResultHolderProvider :
    (NoArgSimpleBindingKodein<*>) -> VkAuthorizationResultHolder {
    override fun invoke(binding: NoArgSimpleBindingKodein<*>) = VkAuthorizationResultHolder()
}
