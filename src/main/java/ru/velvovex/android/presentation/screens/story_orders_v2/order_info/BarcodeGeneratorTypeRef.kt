/*
 * Kodein type token that names BarcodeGenerator through its generic superclass for dependency
 * lookups.
 */
package ru.velvovex.android.presentation.screens.story_orders_v2.order_info

import org.kodein.di.TypeReference

import ru.velvovex.android.presentation.common.extension.BarcodeGenerator

class BarcodeGeneratorTypeRef: TypeReference<BarcodeGenerator>()
