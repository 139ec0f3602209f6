/*
 * Kodein type token that lets the container resolve the IRouter interface by its captured type.
 */
package ru.velvovex.android.presentation.screens.catalog.products

import org.kodein.di.TypeReference

import ru.velvovex.android.presentation.common.base.routing.IRouter

class PresenterIRouterTypeReference : TypeReference<IRouter>()
