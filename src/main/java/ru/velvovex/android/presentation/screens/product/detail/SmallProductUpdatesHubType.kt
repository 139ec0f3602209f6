/*
 * Kodein type token carrying SmallProductUpdatesHub for resolving it by type.
 */
package ru.velvovex.android.presentation.screens.product.detail

import org.kodein.di.TypeReference

import ru.velvovex.android.data.sync.SmallProductUpdatesHub

class SmallProductUpdatesHubType : TypeReference<SmallProductUpdatesHub>()
