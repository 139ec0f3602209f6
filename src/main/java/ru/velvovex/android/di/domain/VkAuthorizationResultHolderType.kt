/*
 * Gives Kodein a reified type token for VkAuthorizationResultHolder bindings and lookups.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.presentation.screens.profile.vk_auth.VkAuthorizationResultHolder

class VkAuthorizationResultHolderType : TypeReference<VkAuthorizationResultHolder>()
