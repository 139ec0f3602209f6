/*
 * Receives window insets for a view and stores them, wrapped as WindowInsetsCompat, on the
 * fragment's swipeableControlsAdapter.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import android.view.View
import android.view.WindowInsets

import androidx.core.view.WindowInsetsCompat

internal class SwipeableControlsInsetsListener(
  private val fragment: StreamFragment
): View.OnApplyWindowInsetsListener {
  override fun onApplyWindowInsets(
    view: View,
    insets: WindowInsets
  ): WindowInsets {
    val windowInsetsCompat = WindowInsetsCompat.toWindowInsetsCompat(insets)
    with(fragment) {
      swipeableControlsAdapter.windowInsets = windowInsetsCompat
    }
    // The original insets are returned unchanged, so dispatch continues with the same values.
    return insets
  }
}
