package ru.vellanix.streamshopping.stream.screens.stream

/**
 * Prefix used for URLs that lack a scheme.
 */
private const val DEFAULT_SCHEME = "https:"
private const val WEBCASTER_STATISTICS_APP_ID = "YOUR_STATISTICS_APP_ID"
