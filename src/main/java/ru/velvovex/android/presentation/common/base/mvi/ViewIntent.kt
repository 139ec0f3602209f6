package ru.velvovex.android.presentation.common.base.mvi

/**
 * Marker for the intents an MVI screen sends to its view model.
 */
interface ViewIntent
