/*
 * Rewrites the binding's message text for each flow value, picking one of two not-started string
 * templates that are both filled with date and time.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import kotlinx.coroutines.flow.Flow

import ru.vellanix.streamshopping.stream.R
import ru.vellanix.streamshopping.stream.databinding.SslibFragmentStreamBinding

suspend fun collectNotStarted(
  flow: Flow<String?>,
  binding: SslibFragmentStreamBinding,
  fragment: StreamFragment,
  date: String,
  time: String
) {
  flow.collect {
    // A null, empty or whitespace-only value selects the unnamed template; any other value becomes
    // the first format argument.
    binding.message.text = if (it.isNullOrBlank()) {
      fragment.getString(
        R.string.sslib_unnamed_stream_not_started_text,
        date,
        time
      )
    } else {
      fragment.getString(
        R.string.sslib_named_stream_not_started_text,
        it,
        date,
        time
      )
    }
  }
}
