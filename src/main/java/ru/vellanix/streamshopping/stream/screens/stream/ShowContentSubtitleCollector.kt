/*
 * A FlowCollector that writes each string it receives into the fragment's subtitle, so it can be
 * passed directly to collect.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import kotlinx.coroutines.flow.FlowCollector

class ShowContentSubtitleCollector(
  private val fragment: StreamFragment
): FlowCollector<String> {
  override suspend fun emit(value: String) {
    with(fragment) {
      ui.subtitle.text = value
    }
  }
}
