/*
 * Compiles a case-insensitive pattern for http(s) URLs shaped host/word/start/a/b/c/digits, with
 * an optional extension and query.
 */
@file:JvmName("WebcasterUrlPartsKt")

package ru.vellanix.streamshopping.stream.model.enity

import kotlin.text.RegexOption

private const val WEBCASTER_URL_PATTERN = """https?://([\w\-]+\.)*[\w\-]+/[a-zA-z]+/start/([^/]+)/([^/]+)/([^/]+)/(\d+)(\.\w+)?(\?.*)?"""

internal val webcasterRegex =
    WEBCASTER_URL_PATTERN.toRegex(option = RegexOption.IGNORE_CASE)
