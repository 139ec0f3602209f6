/*
 * Bundles a Feed with an optional Video; consumers must handle a null video.
 */
package ru.vellanix.streamshopping.stream.screens.stream

import ru.vellanix.streamshopping.stream.model.enity.Feed
import ru.vellanix.streamshopping.stream.model.enity.Video

internal data class WebcasterData(val feed: Feed,
                                  val video: Video?)
