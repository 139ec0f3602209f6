/*
 * Gives Kodein a reified type token for LocationResultHolder lookups.
 */
package ru.velvovex.android.di.domain

import org.kodein.di.TypeReference

import ru.velvovex.android.presentation.screens.LocationResultHolder

class LocationResultHolderType : TypeReference<LocationResultHolder>()
