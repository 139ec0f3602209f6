/*
 * Kodein type token carrying the IRouter interface for type-based lookup.
 */
package ru.velvovex.android.presentation.screens.product.detail

import org.kodein.di.TypeReference

import ru.velvovex.android.presentation.common.base.routing.IRouter

class IRouterType : TypeReference<IRouter>()
