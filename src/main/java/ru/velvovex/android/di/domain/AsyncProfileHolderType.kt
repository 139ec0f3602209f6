/*
 * Gives Kodein a reified type token for AsyncProfileHolder lookups.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.presentation.screens.profile.AsyncProfileHolder

class AsyncProfileHolderType : TypeReference<AsyncProfileHolder>()
