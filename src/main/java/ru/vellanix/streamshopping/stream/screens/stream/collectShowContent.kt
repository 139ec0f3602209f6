/*
 * Collects values of any type, null included, into a ShowContentCollector bound to the fragment.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import kotlinx.coroutines.flow.Flow

internal suspend fun Flow<Any?>.collectShowContent(fragment: StreamFragment) =
    collect(ShowContentCollector(fragment))
