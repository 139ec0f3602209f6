package ru.velvovex.android.presentation.common.base.mvi

/**
 * Marker for the state an MVI screen renders.
 */
interface ViewState
