/*
 * Plain holder for a stream's nullable media URL and two millisecond start times.
 */
package ru.vellanix.streamshopping.stream.screens.stream

class Stream(val mediaUrl: String?, val startTimeMs: Long, val startTimeElapsedRealtimeMs: Long)
