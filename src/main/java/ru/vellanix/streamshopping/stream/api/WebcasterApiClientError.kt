/*
 * Error thrown by WebcasterApiClient for failed responses or missing bodies.
 */
package ru.vellanix.streamshopping.stream.api

class WebcasterApiClientError(message: String) : Throwable(message)
