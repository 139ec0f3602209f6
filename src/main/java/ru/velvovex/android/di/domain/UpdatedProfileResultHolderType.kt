/*
 * Gives Kodein a reified type token for UpdatedProfileResultHolder bindings and lookups.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.presentation.screens.profile.UpdatedProfileResultHolder

class UpdatedProfileResultHolderType : TypeReference<UpdatedProfileResultHolder>()
