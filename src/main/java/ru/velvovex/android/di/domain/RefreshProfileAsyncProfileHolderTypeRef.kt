/*
 * Subclass fixes AsyncProfileHolder as its generic argument for Kodein type lookup.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.presentation.screens.profile.AsyncProfileHolder

class RefreshProfileAsyncProfileHolderTypeRef : TypeReference<AsyncProfileHolder>()
