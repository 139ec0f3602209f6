/*
 * Kodein type token that keeps the full LocationRepo type for dependency lookups.
 */
package ru.velvovex.android.presentation.screens.product.detail

import org.kodein.di.TypeReference

import ru.velvovex.android.data.storage.pref.repos.LocationRepo

class LocationRepoTypeReference: TypeReference<LocationRepo>()
