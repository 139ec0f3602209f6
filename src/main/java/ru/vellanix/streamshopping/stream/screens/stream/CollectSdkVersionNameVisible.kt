/*
 * Applies each emitted visibility flag to the fragment's SDK version name display.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import kotlinx.coroutines.flow.Flow

internal suspend fun Flow<Boolean>.collectSdkVersionNameVisible(fragment: StreamFragment) {
    collect { isVisible ->
        fragment.setSdkVersionNameVisible(isVisible)
    }
}
