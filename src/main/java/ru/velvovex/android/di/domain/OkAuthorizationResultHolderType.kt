/*
 * Gives Kodein a reified type token for OkAuthorizationResultHolder bindings and lookups.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.presentation.screens.profile.ok_auth.OkAuthorizationResultHolder

class OkAuthorizationResultHolderType : TypeReference<OkAuthorizationResultHolder>()
