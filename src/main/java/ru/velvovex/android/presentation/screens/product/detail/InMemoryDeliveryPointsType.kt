/*
 * Kodein type token carrying InMemoryDeliveryPoints for resolving that store by type.
 */
package ru.velvovex.android.presentation.screens.product.detail

import org.kodein.di.TypeReference

import ru.velvovex.android.data.storage.InMemoryDeliveryPoints

class InMemoryDeliveryPointsType : TypeReference<InMemoryDeliveryPoints>()
