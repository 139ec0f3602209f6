/*
 * Kodein type token that names IRouter through its generic superclass for lookups.
 */
package ru.velvovex.android.presentation.screens.story_orders_v2.order_info

import org.kodein.di.TypeReference

import ru.velvovex.android.presentation.common.base.routing.IRouter

class IRouterTypeRef: TypeReference<IRouter>()
