/*
 * Holds a splash screen's image reference and its display duration.
 */
package ru.velvovex.android.domain.model

data class SplashScreenConfig(
    val image: String,
    val duration: Int
)
