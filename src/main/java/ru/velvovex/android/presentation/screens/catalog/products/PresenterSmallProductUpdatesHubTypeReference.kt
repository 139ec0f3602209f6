/*
 * Kodein type token that lets the container resolve SmallProductUpdatesHub by its captured
 * superclass type.
 */
package ru.velvovex.android.presentation.screens.catalog.products

import org.kodein.di.TypeReference

import ru.velvovex.android.data.sync.SmallProductUpdatesHub

class PresenterSmallProductUpdatesHubTypeReference : TypeReference<SmallProductUpdatesHub>()
