/*
 * Enumerates the states a network banner can show and groups the two failure states into
 * ERROR_STATES for checks.
 */
package ru.velvovex.android.presentation.common.base.refreshable

enum class BannerState {
    HIDDEN,
    INITIAL_LOADING,
    NO_CONNECTION,
    PENDING_REQUEST,
    SERVER_ERROR;

    companion object {
        val ERROR_STATES = listOf(
            NO_CONNECTION,
            SERVER_ERROR
        )

        const val HAS_NO_REFRESHING_STATE = true
    }
}
