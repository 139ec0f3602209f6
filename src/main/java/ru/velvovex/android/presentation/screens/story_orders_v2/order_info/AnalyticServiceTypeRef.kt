/*
 * Kodein type token that names AnalyticService through its generic superclass for dependency
 * lookups.
 */
package ru.velvovex.android.presentation.screens.story_orders_v2.order_info

import org.kodein.di.TypeReference

import ru.velvovex.android.data.analytics.AnalyticService

class AnalyticServiceTypeRef: TypeReference<AnalyticService>()
